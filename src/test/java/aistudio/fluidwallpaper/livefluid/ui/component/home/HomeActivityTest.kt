/*
 * Robolectric tests of the home screen. They cover the chosen tab being stored in preferences and
 * restored on the next launch, the fluid tab's four preset pages, the premium and custom buttons,
 * sharing from settings, and what a launch shows after a wallpaper is set. Each test builds
 * HomeActivity through home(), which also runs the main looper once, so work posted during
 * start-up has already run.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.home

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.premium.PremiumActivity
import android.content.Intent
import android.view.View
import fluid.FluidFragment
import app.tracking.PrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import settings.SettingsFragment

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    private fun home(intent: Intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get().also {
            ShadowLooper.idleMainLooper()
        }

    @Test
    fun aTabIsStoredAndHomeOpensOnItAgain() {
        val first = home()
        assertEquals(0, first.binding.viewPager.currentItem)
        first.binding.toolbar.itemSetting.performClick()
        // The settings tab is pager page 3, and that index is written to KEY_POS_MENU_HOME; only
        // the settings underline shows.
        assertEquals(3, first.binding.viewPager.currentItem)
        assertEquals(3, first.prefs.getInt("KEY_POS_MENU_HOME", 0))
        assertEquals(View.VISIBLE, first.binding.toolbar.lineSetting.visibility)
        assertEquals(View.GONE, first.binding.toolbar.lineMagicFluid.visibility)

        // Preferences persist within the test, so a second home reads 3 and opens on settings.
        val again = home()
        assertEquals(3, again.binding.viewPager.currentItem)
        assertEquals(View.VISIBLE, again.binding.toolbar.lineSetting.visibility)
        again.binding.toolbar.itemYourCustom.performClick()
        // Your custom is stored as page 2.
        assertEquals(2, again.prefs.getInt("KEY_POS_MENU_HOME", 0))
    }

    @Test
    fun theFluidTabFiltersThePresetsAllTrendingNewHot() {
        val fluid = home().pagerAdapter!!.fragments[0] as FluidFragment
        val pages = fluid.binding.viewPager
        // There are four pages, in the order the test name gives (all, trending, new, hot), so hot
        // is page 3.
        assertEquals(4, pages.adapter!!.itemCount)
        assertEquals(0, pages.currentItem)
        fluid.binding.tabBar.itemHot.performClick()
        assertEquals(3, pages.currentItem)
        // The selected tab's label is fully opaque, and the others are at half alpha.
        assertEquals(1f, fluid.binding.tabBar.tvHot.alpha)
        assertEquals(0.5f, fluid.binding.tabBar.tvAllTheme.alpha)
    }

    @Test
    fun premiumAndCustomButtonsOpenTheirScreens() {
        val activity = home()
        activity.binding.btnPremium.performClick()
        assertEquals(PremiumActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        activity.binding.btnAddTheme.performClick()
        val custom = shadowOf(activity).nextStartedActivity
        assertEquals("aistudio.fluidwallpaper.livefluid.ui.component.custom_themes.CustomThemesActivity", custom.component?.className)
        // The custom screen is started with FLAG_ACTIVITY_NEW_TASK among its flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, custom.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun theSettingsTabSharesTheAppThroughAChooser() {
        val activity = home()
        activity.binding.toolbar.itemSetting.performClick()
        // Runs the work posted by the tab switch before the settings page's views are used.
        ShadowLooper.idleMainLooper()
        (activity.pagerAdapter!!.fragments[3] as SettingsFragment).binding.layoutShare.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The String-only getParcelableExtra is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text carries a play.google.com details link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("play.google.com/store/apps/details?id="))
    }

    @Test
    fun aSetWallpaperShowsTheReviewOnceThenTheSuccessDialog() {
        val success = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .putExtra("KEY_SET_WALLPAPER_SUCCESS", true)
        home(success)
        // The first success launch sets IS_FIRST_RATED and shows no dialog, because the review
        // takes its place.
        assertTrue(PrefsHelper.getFlag("IS_FIRST_RATED"))
        assertNull(ShadowDialog.getLatestDialog())

        // With the flag already set, the second launch shows the success dialog instead.
        home(success)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_set_success))
    }
}
