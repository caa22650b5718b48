/*
 * Shows a loading dialog, then plays the shared rewarded interstitial through AdFactory if it
 * exists and reports ready; RewardInterCallback handles its events.
 */
package app.tasks

import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.result.ResultFenveLiaActivity
import ads2.AdFactory
import app.ads.AdManager2
import logging.AppLogger

class ShowRewardAdFunction(private val activity: ResultFenveLiaActivity) : () -> Unit {
    override fun invoke() {
        activity.showLoadingDialog()
        AppLogger.log("AdManager2.rewardedInterstitial: ${AdManager2.rewardedInterstitial}")
        // The null test comes first, so isReady is never called on a missing ad.
        if (AdManager2.rewardedInterstitial != null && AdManager2.rewardedInterstitial!!.isReady()) {
            AdFactory.getInstance().showRewarded(
                activity,
                AdManager2.rewardedInterstitial,
                RewardInterCallback()
            )
        }
    }
}
