/*
 * Checks that the second home screen's tab bar switches its pager between the fluid page at index
 * 0 and the settings page at index 3. The underline moves with the tab, and the back button shows
 * only on the fluid page.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.home

import android.view.View
import fluid.FluidFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import settings.SettingsFragment

@RunWith(RobolectricTestRunner::class)
class HomeNewActivityTest {

    @Test
    fun theSecondHomeSwitchesBetweenTheFluidAndSettingsTabs() {
        val activity = Robolectric.buildActivity(HomeNewActivity::class.java).setup().get()
        val tabs = activity.binding.themeTabsBinding
        assertTrue(activity.pagerAdapter!!.fragments.first() is FluidFragment)
        assertTrue(activity.pagerAdapter!!.fragments.last() is SettingsFragment)
        assertEquals(View.VISIBLE, tabs.lineMagicFluid.visibility)

        tabs.itemSetting.performClick()
        assertEquals(3, activity.binding.viewPager.currentItem)
        assertEquals(View.VISIBLE, tabs.lineSetting.visibility)
        assertEquals(View.GONE, tabs.lineMagicFluid.visibility)
        // The settings page hides the back button; returning to the fluid tab shows it again.
        assertEquals(View.GONE, activity.binding.backButton.visibility)

        tabs.itemMagicFluid.performClick()
        assertEquals(0, activity.binding.viewPager.currentItem)
        assertEquals(View.VISIBLE, activity.binding.backButton.visibility)
    }
}
