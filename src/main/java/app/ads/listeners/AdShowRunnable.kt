package app.ads.listeners

import aistudio.fluidwallpaper.livefluid.ui.component.splash.SplashActivity
import app.ads.InterstitialAdManager

class AdShowRunnable(private val activity: SplashActivity, private val showAds: Boolean) : Runnable {
    override fun run() {
        // Without consent or a loaded splash interstitial, the splash moves straight on instead of
        // waiting.
        if (showAds && InterstitialAdManager.splashInterstitial != null) {
            v4.h_2.c().a(activity, InterstitialAdManager.splashInterstitial, AppOpenAdCallback(activity), false)
        } else {
            println("ROBIN_showGDPRJava_not_load_ads")
            activity.moveActivity()
        }
    }
}
