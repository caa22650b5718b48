/*
 * Pager adapter whose page count is the size of a caller-filled fragments list, and whose pages
 * are the stored fragments themselves.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import aistudio.fluidwallpaper.livefluid.ui.component.themes.ThemesFragment

class ThemePagerAdapter(fragmentActivity: FragmentActivity): FragmentStateAdapter(fragmentActivity) {

    /**
     * This must be filled before the pager asks for pages, and every entry must be a
     * ThemesFragment because createFragment casts to that type.
     */
    val fragments = arrayListOf<Fragment>()

    override fun createFragment(position: Int): Fragment {
        return fragments[position] as ThemesFragment
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}
