package screens

import aistudio.fluidwallpaper.livefluid.ui.component.create_done.CreateDoneActivity
import aistudio.fluidwallpaper.livefluid.ui.component.premium.PremiumActivity
import android.view.KeyEvent
import android.view.View
import ads2.AdFactory
import app.ads.AdConfig
import app.ads.AdManager2
import app.ads.AdTimer
import app.dialog.RegistrationFailedDialog
import app.tracking.Analytics
import billing.PurchaseManager

/**
 * kind 0 expects a CreateDoneActivity target, any other kind a PremiumActivity.
 */
class ActionClickListener(val target: KeyEvent.Callback, val kind: Int): View.OnClickListener {
    override fun onClick(p0: View) {
        when (kind) {
            0 -> {
                val activity = target as CreateDoneActivity
                Analytics.track("Customs_done_Setwallpaper_setwallpaper")
                val ad = AdManager2.exitInterstitial

                // The interstitial is shown only when at least the configured interval (minimum 20 s) has passed since the last one
                val shouldShowAd = ad != null &&
                        ad!!.isReady() &&
                        (AdTimer.lastAdShownTime <= System.currentTimeMillis() -
                                (if (AdConfig.getInterstitialInterval() > 20) AdConfig.getInterstitialInterval() else 20) * 1000)

                // Example: delaySeconds() of 30 needs 30000 ms since lastShownTime; 5 is raised to
                // the 20 s floor. When shown, AdCallback applies and navigates instead.
                if (shouldShowAd) {
                    AdFactory.getInstance().showInterstitial(activity, ad, AdCallback(activity), true)
                } else {
                    // Không đủ điều kiện hiển thị, chuyển trang luôn
                    activity.applyWallpaper()
                    activity.navigateNext()
                }
            }

            else -> {
                val activity = target as PremiumActivity
                // Without a plan the dialog shows on this activity; with one it shows on the
                // PurchaseManager listener's activity, and nothing shows if that listener is null.
                if (activity.selectedPlan == null) {
                    RegistrationFailedDialog(activity).show()
                }else {
                    var adsManager: PurchaseManager = PurchaseManager.getInstance()
                    val listener = adsManager.listener
                    if (listener != null) {
                        val activity1 = (listener as PremiumActivity.AdsListener).activity
                        RegistrationFailedDialog(activity1).show()
                    }
                }
            }
        }
    }
}
