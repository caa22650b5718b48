/*
 * Listener for a rewarded interstitial that only logs events. On the next action it clears the
 * shared ad, so later show attempts skip it.
 */
package app.tasks

import ads2.AdListener2
import ads2.RewardItem
import app.ads.AdManager2
import logging.AppLogger

class RewardInterCallback : AdListener2() {
    override fun onAdStart() = Unit

    override fun onAdEnd() = Unit

    override fun onNextAction() {
        AdManager2.rewardedInterstitial = null
        AppLogger.log("RewardInter onNextAction")
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) = AppLogger.log("RewardInter onUserEarnedReward")
}
