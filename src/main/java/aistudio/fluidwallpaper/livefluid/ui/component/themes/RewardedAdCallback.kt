/*
 * Handles the rewarded interstitial shown before a preview: dismissal or failure opens the preview
 * at once, while onNextAction clears the shared AdManager2 slot and opens the preview only if
 * onUserEarnedReward has already set the fragment's rewardEarned flag.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.themes

import aistudio.fluidwallpaper.livefluid.ui.component.themes.ThemesFragment.Companion.openPreviewActivity
import ads2.AdListener2
import ads2.RewardItem
import app.ads.AdManager2
import logging.AppLogger
import model.PresetModel

class RewardedAdCallback(
    private val presetModel: PresetModel, private val fragment: ThemesFragment
) :
    AdListener2() {
    override fun onAdDismissed() {
        openPreviewActivity(presetModel, fragment)
    }

    override fun onAdFailed() {
        openPreviewActivity(presetModel, fragment)
    }

    override fun onNextAction() {
        // With the used ad dropped, ShowRewardAdAction goes straight to the preview until another
        // ad is stored here.
        AdManager2.rewardedInterstitial = null
        AppLogger.info("RewardInter onNextAction")
        if (fragment.rewardEarned) {
            openPreviewActivity(presetModel, fragment)
        }
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        AppLogger.info("RewardInter onUserEarnedReward")
        fragment.rewardEarned = true
    }
}
