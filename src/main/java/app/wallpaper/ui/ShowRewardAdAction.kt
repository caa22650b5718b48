package app.wallpaper.ui

import ads2.AdFactory
import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.generation.GenerationWallpaperActivity
import app.ads.AdsManager
import logging.AppLogger

class ShowRewardAdAction(
    val activity: GenerationWallpaperActivity
) : () -> Unit {

    override fun invoke() {
        // Generation starts whether or not an ad is available.
        activity.startGeneration()

        AppLogger.logger.log("AdsManager.mRewardInterAdAdHomeToPreview: ${AdsManager.mRewardInterAdAdHomeToPreview}")
        val reward = AdsManager.mRewardInterAdAdHomeToPreview
        // A missing ad counts as not ready, so nothing is shown.
        if ((reward?.let { it.isReady() } ?: false)) {
            AdFactory.get().showRewardedInterstitial(activity, AdsManager.mRewardInterAdAdHomeToPreview, RewardInterstitialCallback())
        }
    }
}
