package app.tasks

import admodels.AdRewardItem
import ads2.AdListener2
import app.ads.AdsManager
import logging.AppLogger

class RewardInterCallback : AdListener2() {
    override fun onAdStart() = Unit

    override fun onAdEnd() = Unit

    /**
     * Clears the shared ad, so ShowRewardAdFunction skips showing until the field is set again.
     */
    override fun onNextAction() {
        AdsManager.mRewardInterAdAdHomeToPreview = null
        AppLogger.log("RewardInter onNextAction")
    }

    override fun onUserEarnedReward(rewardItem: AdRewardItem) = AppLogger.log("RewardInter onUserEarnedReward")
}
