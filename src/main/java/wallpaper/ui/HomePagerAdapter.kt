/*
 * Serves ViewPager2 pages from fragment instances held in insertion order: createFragment returns
 * the stored instance at that position, and the page count is the list size.
 */
package wallpaper.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.fenvelia.FenveLiaFragment

class HomePagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    val fragments: ArrayList<FenveLiaFragment> = ArrayList()

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size

    fun addFragments(list: List<FenveLiaFragment>) {
        // Appends only; nothing here notifies the adapter of the new pages.
        fragments.addAll(list)
    }
}
