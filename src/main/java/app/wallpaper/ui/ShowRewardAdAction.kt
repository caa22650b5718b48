/*
 * Action that starts image generation on the activity and then shows the rewarded interstitial
 * over it if one is loaded and ready.
 */
package app.wallpaper.ui

import ads2.AdFactory
import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.generation.GenerationWallpaperActivity
import app.ads.AdManager2
import logging.AppLogger

class ShowRewardAdAction(
    val activity: GenerationWallpaperActivity
) : () -> Unit {

    override fun invoke() {
        activity.startGeneration()

        AppLogger.logger.log("AdManager2.rewardedInterstitial: ${AdManager2.rewardedInterstitial}")
        val reward = AdManager2.rewardedInterstitial
        // A null ad counts as not ready, so generation goes ahead with no ad shown.
        if ((reward?.let { it.isReady() } ?: false)) {
            AdFactory.getInstance().showRewarded(activity, AdManager2.rewardedInterstitial, RewardInterstitialCallback())
        }
    }
}
