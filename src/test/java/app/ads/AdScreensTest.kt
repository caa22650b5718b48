/*
 * Checks how three ad screens clean up. An interstitial that cannot show must close the loading
 * dialog held by AdManager, the full-screen native activity must destroy its pooled ad when it is
 * destroyed, and loading a banner twice must leave one view in the container. Shared singletons
 * (AdManager's dialog and AdsHolder.adPool) are set inside each test and reset in finally, so a
 * failing assertion does not leave them set for later tests.
 */
package app.ads

import ads.admob.AdManager
import ads.admob.InterstitialContentCallback
import ads2.NativeAdPool
import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.themes.ThemesActivity
import android.app.Dialog
import android.widget.FrameLayout
import app.holder.AdsHolder
import com.ads.control.activity.FullNativeActivity
import com.google.android.gms.ads.AdError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun anInterstitialThatFailsToShowWithNoCallbackClosesTheLoading() {
        val screen = Robolectric.buildActivity(InterstitialCooldownTest.Screen::class.java).setup().get()
        val manager = AdManager.getInstance()
        // A showing dialog on the screen serves as the loading dialog the callback is expected to
        // dismiss.
        manager.dialog = Dialog(screen).apply { show() }
        try {
            // The third argument is null, so there is no follow-up to run, and the dialog must
            // still close.
            InterstitialContentCallback(screen, manager, null, InterstitialCooldownTest.FilledInterstitial())
                .onAdFailedToShowFullScreenContent(AdError(0, "failed", "test"))
            assertFalse(manager.dialog.isShowing)
        } finally {
            manager.dialog = null
        }
    }

    @Test
    fun theFullScreenNativeAdIsDestroyedWithItsScreen() {
        val ad = FilledNative()
        // The pool holds only the test's ad, so that is the ad the activity shows and must later
        // destroy.
        AdsHolder.adPool = NativeAdPool(app).apply { ads.add(ad) }
        try {
            val controller = Robolectric.buildActivity(FullNativeActivity::class.java).setup()
            assertFalse(ad.destroyed)
            controller.destroy()
            assertTrue(ad.destroyed)
        } finally {
            AdsHolder.adPool = null
        }
    }

    @Test
    fun aBannerLoadedAgainReplacesTheShownOne() {
        val screen = Robolectric.buildActivity(ThemesActivity::class.java).setup().get()
        val container = screen.findViewById<FrameLayout>(R.id.banner_container)!!
        // The second load must replace the first banner rather than add a view beside it.
        repeat(2) { AdManager2.loadBanner(screen, "banner", container, false) }
        assertEquals(1, container.childCount)
    }
}
