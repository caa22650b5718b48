/*
 * Checks that BaseActivity.showInterstitialThen shows an interstitial only when enough time has
 * passed since the last one, and runs the next step exactly once either way. A minimal Screen
 * activity makes the call, and FilledInterstitial counts its shows and closes itself at once
 * through its callback. AdManager2.languageInterstitial and AdTimer.lastAdShownTime are shared
 * statics, and both are reset after each test.
 */
package app.ads

import admodel.InterstitialAd2
import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import android.app.Activity
import android.os.Looper
import androidx.databinding.ViewDataBinding
import app.base.BaseActivity
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterstitialCooldownTest {

    /**
     * The smallest BaseActivity the tests can start; the premium layout only gives it something to
     * inflate.
     */
    class Screen : BaseActivity<ViewDataBinding>() {
        override fun getLayoutId() = R.layout.activity_premium
    }

    /** An interstitial that was filled: it shows and is closed at once. */
    class FilledInterstitial : InterstitialAd() {
        var shows = 0
        /**
         * Kept from setFullScreenContentCallback so show can report showing and then dismissal, in
         * that order.
         */
        private var callback: FullScreenContentCallback? = null
        override fun getAdUnitId() = "interstitial"
        override fun getResponseInfo(): ResponseInfo? = null
        override fun setOnPaidEventListener(listener: OnPaidEventListener?) {}
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
            this.callback = callback
        }

        /**
         * Counts the show, then reports shown and dismissed at once, so the screen continues as if
         * the user had closed the ad.
         */
        override fun show(activity: Activity) {
            shows++
            callback?.onAdShowedFullScreenContent()
            callback?.onAdDismissedFullScreenContent()
        }
    }

    @After
    fun reset() {
        AdManager2.languageInterstitial = null
        AdTimer.lastAdShownTime = 0L
    }

    /**
     * Offers the screen a loaded interstitial before its next step; answers how often it was shown.
     */
    private fun offerInterstitial(screen: Screen): Int {
        val ad = FilledInterstitial()
        // A new ad for each offer, so the returned count covers this offer only.
        AdManager2.languageInterstitial = InterstitialAd2(ad)
        var steps = 0
        screen.showInterstitialThen { steps++ }
        // Posted work runs before the count is checked; the step must have run exactly once
        // whether or not the ad showed.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, steps)
        return ad.shows
    }

    @Test
    fun anInterstitialIsHeldBackUntilTheIntervalHasPassed() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        // The first offer shows the ad; the second comes right after it, inside the interval, and
        // is held back.
        assertEquals(1, offerInterstitial(screen))
        assertEquals(0, offerInterstitial(screen))
        // As if the last one had been shown 19 s, then 21 s ago; the interval is at least 20 s.
        AdTimer.lastAdShownTime -= 19_000L
        assertEquals(0, offerInterstitial(screen))
        AdTimer.lastAdShownTime -= 2_000L
        assertEquals(1, offerInterstitial(screen))
    }

    @Test
    fun withNoInterstitialTheScreenGoesOn() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        var steps = 0
        // With languageInterstitial null, the step runs straight away without idling the looper.
        screen.showInterstitialThen { steps++ }
        assertEquals(1, steps)
    }
}
