/*
 * Receives the load result of the app-open ad. A loaded ad gets a full-screen callback and is
 * shown on the splash activity; dismissal, failure to show and failure to load each call the
 * matching method of the fallback listener.
 */
package app.ads

import aistudio.fluidwallpaper.livefluid.ui.component.splash.SplashActivity
import ads2.AdListener2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Shows the splash's fallback app-open ad once loaded; every outcome goes on to fallback.
 */
class AppOpenLoadCallback(private val activity: SplashActivity, private val fallback: AdListener2) :
    AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: AppOpenAd) {
        // The callback is set before show(), so a dismissal or show failure reaches the fallback.
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                fallback.onAdDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                fallback.onAdFailedToShow()
            }
        })
        ad.show(activity)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        fallback.onAdFailedToLoad()
    }
}
