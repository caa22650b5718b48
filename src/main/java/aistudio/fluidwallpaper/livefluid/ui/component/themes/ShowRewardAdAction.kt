/*
 * Callable handed to WatchAdDialog: when the shared rewarded interstitial is present and loaded,
 * it is shown with a RewardedAdCallback that opens the preview later; when the ad is missing or
 * not yet loaded, the preview opens straight away, so the user reaches it without an ad.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.themes

import aistudio.fluidwallpaper.livefluid.ui.component.themes.ThemesFragment.Companion.openPreviewActivity
import ads2.AdFactory
import app.ads.AdManager2
import logging.AppLogger
import model.PresetModel

class ShowRewardAdAction(private val presetModel: PresetModel, val fragment: ThemesFragment) : () -> Unit {
    override fun invoke() {
        AppLogger.info("AdsManager.mRewardInterAdAdHomeToPreview: " + AdManager2.rewardedInterstitial)
        if (AdManager2.rewardedInterstitial != null) {
            if (AdManager2.rewardedInterstitial!!.isLoaded()
            ) {
                AdFactory.getInstance()
                    .showRewarded(
                        fragment.requireActivity(),
                        AdManager2.rewardedInterstitial,
                        RewardedAdCallback(presetModel, fragment)
                    )
            } else {
                openPreviewActivity(presetModel, fragment)
            }
        } else {
            openPreviewActivity(presetModel, fragment)
        }
    }
}
