/*
 * Checks the themes home: the tab bar has four tabs tied to the pager and starts on Trending,
 * settings opens from its button, and after recreation the Trending list still holds exactly the
 * trending presets.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.themes

import aistudio.fluidwallpaper.livefluid.ui.component.setting.SettingActivity
import app.tracking.ItemType
import app.tracking.PresetsProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ThemesActivityTest {

    @Test
    fun theThemesHomeShowsFourListsAndOpensSettings() {
        val activity = Robolectric.buildActivity(ThemesActivity::class.java).setup().get()
        // Tab and pager setup is posted, so the looper runs before the tabs are counted.
        ShadowLooper.idleMainLooper()
        assertEquals(4, activity.binding.tabMain.tabCount)
        assertEquals("Trending", activity.binding.tabMain.getTabAt(activity.binding.viewPager.currentItem)!!.text)

        // Selecting a tab must move the pager to the same index.
        activity.binding.tabMain.getTabAt(3)!!.select()
        assertEquals(3, activity.binding.viewPager.currentItem)

        activity.binding.btnSettings.performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aRecreatedListKeepsItsFilter() {
        val controller = Robolectric.buildActivity(ThemesActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        // recreate() destroys and rebuilds the activity as a configuration change would, so the
        // fragment is restored rather than created afresh.
        controller.recreate()
        ShadowLooper.idleMainLooper()
        // Ad rows are skipped, and the remaining names must match the provider's TRENDING presets
        // in order.
        val trending = controller.get().supportFragmentManager.findFragmentByTag("f1") as ThemesFragment
        assertEquals(
            PresetsProvider.getPresets(ItemType.TRENDING).map { it.name },
            trending.wallpaperAdapter.items.filter { it.type != ItemType.ADS }.map { it.name }
        )
    }
}
