/*
 * Starts ad loads ahead of need: a rewarded video in reward mode, and the exit interstitial once
 * the stored consent value is 1 or 2 and a network is available.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.wallpaper

import ads2.AdFactory
import app.ads.AdConfig
import app.ads.AdManager2
import app.ads.AdsConsentManager
import app.ads.ExitInterstitialCallback
import app.tracking.PrefsHelper
import utils.NetworkChecker

internal class InterstitialLoader(private val context: WallpaperLiveViewActivity) {

    /**
     * Each load is skipped while AdManager2 already holds that ad, so repeated calls from onResume
     * do not start duplicate requests.
     */
    fun load() {

        val isReward = AdConfig.getAdType().equals("reward")
        if (isReward) {
            if (AdManager2.rewardedVideo == null) {
                AdManager2.loadRewarded(context)
            }
        }
        if (AdManager2.exitInterstitial == null) {
            val type = PrefsHelper.getInt(AdsConsentManager::class.java.name)
            if (type == 2 || type == 1) {
                if (NetworkChecker.isAvailable(context)) {
                    if (AdManager2.exitInterstitial == null) {
                        AdFactory.getInstance().loadInterstitial(
                            context,
                            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                            ExitInterstitialCallback()
                        )
                    }
                }
            }
        }
    }
}
