/*
 * Logging-only listener for the rewarded interstitial; onNextAction also clears AdManager2's
 * shared ad slot.
 */
package app.wallpaper.ui

import ads2.AdListener2
import ads2.RewardItem
import app.ads.AdManager2
import logging.AppLogger

class RewardInterstitialCallback : AdListener2() {
    override fun onNextAction() {
        // A null slot makes ShowRewardAdAction skip showing until a new ad is stored.
        AdManager2.rewardedInterstitial = null
        AppLogger.logger.log("RewardInter onNextAction")
    }

    override fun onRewardEarned(rewardItem: RewardItem) {
        AppLogger.logger.log("RewardInter onUserEarnedReward")
    }

    override fun onAdClosed() {}



    override fun onAdOpened() {}
}
