/*
 * Builds the home screen's four pages, puts them in a new HomePagerAdapter on the activity's
 * ViewPager2, and restores the last selected tab from preferences. HomePageChangeCallback writes
 * each selected position back under the same key that run reads, so the two keys must match. run
 * needs activity.binding and activity.prefs to be ready before it is called.
 */
package app.home.menu

import aistudio.fluidwallpaper.livefluid.ui.component.home.HomeActivity
import aistudio.fluidwallpaper.livefluid.ui.component.themes.ThemesFragment
import fenvelia.tab.TabFenveLiaFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.tracking.ItemType
import app.tracking.PrefsHelper
import settings.SettingsFragment
import fluid.FluidFragment

class HomeAdapterInitCoroutine(
    private val activity: HomeActivity
) {
    fun run() {
        val fragments = mutableListOf<Fragment>().apply {
            add(FluidFragment())
            add(TabFenveLiaFragment())
            add(ThemesFragment.Companion.Factory.create(ItemType.CUSTOM))
            add(SettingsFragment())
        }
        if (activity.pagerAdapter != null) {
            activity.pagerAdapter = null
        }
        HomePagerAdapter(activity).also { adapter ->
            activity.pagerAdapter = adapter
            adapter.fragments.addAll(fragments)
        }

        // A limit equal to the page count keeps every page around once it has been created, so
        // switching tabs does not recreate them.
        activity.binding.viewPager.offscreenPageLimit = fragments.size
        // With swiping turned off, pages change only through setCurrentItem in
        // MenuTabSelectRunnable.
        activity.binding.viewPager.setUserInputEnabled(false)
        activity.binding.viewPager.setSaveEnabled(false)
        activity.binding.viewPager.registerOnPageChangeCallback(HomePageChangeCallback(activity))
        // The adapter is attached before the stored tab is selected below, so that the jump has
        // pages to land on.
        activity.binding.viewPager.setAdapter(activity.pagerAdapter)

        // The stored index goes through MenuTabSelectRunnable so the toolbar state matches the
        // page. The default of 0 opens the first page.
        val pos = activity.prefs.getInt("KEY_POS_MENU_HOME", 0)
        activity.runOnUiThread(MenuTabSelectRunnable(activity, pos))
    }

    class HomePageChangeCallback(
        private val activity: HomeActivity
    ) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            PrefsHelper.put("KEY_POS_MENU_HOME", position, activity.prefs)
        }
    }
}
