package app.tabs

import com.google.android.material.tabs.TabLayout

/**
 * The themes screen's tab listener. The mediator already moves the pager with the tab, so a
 * selection needs nothing more here.
 */
class ThemesSelectedCallback : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
