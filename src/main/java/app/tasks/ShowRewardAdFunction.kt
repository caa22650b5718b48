package app.tasks

import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.result.ResultFenveLiaActivity
import ads2.AdFactory
import app.ads.AdsManager
import logging.AppLogger

class ShowRewardAdFunction(private val activity: ResultFenveLiaActivity) : () -> Unit {
    override fun invoke() {
        activity.showLoadingDialog()
        AppLogger.log("AdsManager.mRewardInterAdAdHomeToPreview: ${AdsManager.mRewardInterAdAdHomeToPreview}")
        // Shows the ad only when the shared field is set and reports ready; otherwise this call
        // only opens the loading dialog.
        if (AdsManager.mRewardInterAdAdHomeToPreview != null && AdsManager.mRewardInterAdAdHomeToPreview!!.isReady()) {
            AdFactory.getInstance().showRewardInterAd(
                activity,
                AdsManager.mRewardInterAdAdHomeToPreview,
                RewardInterCallback()
            )
        }
    }
}
