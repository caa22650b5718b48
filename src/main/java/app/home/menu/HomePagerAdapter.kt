/*
 * ViewPager2 adapter that serves its pages from a mutable fragments list, which the owner fills
 * after construction.
 */
package app.home.menu

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.BaseFragment

class HomePagerAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    val fragments = mutableListOf<Fragment>()

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance rather than a new one. The cast throws ClassCastException
        // for any fragment that is not a BaseFragment.
        return fragments[position] as BaseFragment<*>
    }
}
