/*
 * Runs on the UI thread. If ads are allowed and a splash interstitial is loaded, it shows that ad
 * and lets AppOpenAdCallback handle the outcome. Otherwise it moves on at once.
 */
package app.ads.listeners

import aistudio.fluidwallpaper.livefluid.ui.component.splash.SplashActivity
import ads2.AdFactory
import app.ads.AdManager2

class AdShowRunnable(private val activity: SplashActivity, private val showAds: Boolean) : Runnable {
    override fun run() {
        if (showAds && AdManager2.splashInterstitial != null) {
            AdFactory.getInstance().showInterstitial(activity, AdManager2.splashInterstitial, AppOpenAdCallback(activity), false)
        } else {
            println("ROBIN_showGDPRJava_not_load_ads")
            activity.moveActivity()
        }
    }
}
