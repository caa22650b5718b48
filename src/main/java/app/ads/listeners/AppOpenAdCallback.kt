/*
 * Handles the outcome of the splash interstitial. A close records the time in AdTimer and leaves
 * the splash screen. A load failure or a dismissal leaves at once. A show failure tries an
 * app-open ad as a second chance, and AppOpenFallbackCallback handles that ad's outcome.
 */
package app.ads.listeners

import logging.AppLogger
import aistudio.fluidwallpaper.livefluid.ui.component.splash.SplashActivity
import app.ads.AdTimer
import app.ads.AppOpenLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import ads2.AdListener2
import billing.PurchaseManager

class AppOpenAdCallback(private val activity: SplashActivity) : AdListener2() {

    /**
     * Falls back to an app-open ad, unless the user has paid, in which case it moves on at once.
     */
    override fun onAdFailedToShow() {
        val activity = activity
        val fallback = AppOpenFallbackCallback(activity)
        if (PurchaseManager.getInstance().isPurchased) {
            // Calling onAdDismissed directly reuses the fallback's exit path, so a paid user
            // leaves without a second ad.
            fallback.onAdDismissed()
        } else {
            val request = AdRequest.Builder().build()
            AppOpenAd.load(activity, "ca-app-pub-0000000000000000/1111111111", request, 1, AppOpenLoadCallback(activity, fallback))
        }
    }

    override fun onAdClosed() {
        AppLogger.setTag("SplashActivity")
        AppLogger.d("onAdClosed: ")
        // The time is stored only on a close, not on the failure or dismissal paths.
        AdTimer.lastAdShownTime = System.currentTimeMillis()
        activity.moveActivity()
    }

    override fun onAdFailedToLoad() {
        activity.moveActivity()
    }

    override fun onAdDismissed() {
        activity.moveActivity()
    }
}
