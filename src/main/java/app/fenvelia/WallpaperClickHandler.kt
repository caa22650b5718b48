/*
 * Decides what a tap on a wallpaper opens. After logging an analytics event, it shows the network
 * error dialog when the device is offline and sends locked premium items to the purchase screen.
 * Otherwise it opens the preview. When an interstitial is loaded and ready, the user has not
 * purchased and the interval has passed, the ad is shown first and AdPreviewCallback opens the
 * preview afterwards.
 */
package app.fenvelia

import aistudio.fluidwallpaper.livefluid.models.WallpaperModel
import aistudio.fluidwallpaper.livefluid.ui.component.premium.PremiumActivity
import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview.FenveLiaPreviewActivity
import android.content.Intent
import app.ads.AdConfig
import app.ads.AdManager2
import app.ads.AdTimer
import billing.PurchaseManager
import app.dialog.NetworkErrorDialog
import app.tracking.Analytics
import utils.NetworkChecker
import ads2.AdFactory
import com.google.gson.Gson

class WallpaperClickHandler(private val f: FenveLiaFragment) : (WallpaperModel, Int) -> Unit {
    override fun invoke(model: WallpaperModel, index: Int) {
        // Spaces become underscores in the event name, e.g. "Blue Sky" gives
        // "FenveLia_Discover_Blue_Sky".
        Analytics.trackEvent("FenveLia_Discover_${model.name.replace(" ", "_")}")
        // Does nothing once the fragment has no activity.
        f.activity?.let { ctx ->
            if (NetworkChecker.isNetworkAvailable(ctx)) {
                println("LOG: MODEL:" + Gson().toJson(model))
                // Purchasers open premium items the same way as free ones.
                if (model.premium && !PurchaseManager.getInstance().isPurchased) {
                    val context = f.requireActivity()
                    val iPreview = Intent(context, PremiumActivity::class.java)
                    iPreview.putExtra("key_tracking_screen_from", context.javaClass.simpleName)
                    context.startActivity(iPreview)
                } else {
                    if (AdManager2.wallpaperInterstitial != null) {
                        // Interstitials are spaced at least 20 seconds apart
                        val interval = if (AdConfig.getInterstitialInterval() > 20) AdConfig.getInterstitialInterval() else 20
                        // An ad shows only once the interval has fully elapsed since
                        // AdTimer.lastAdShownTime.
                        if (AdTimer.lastAdShownTime <= System.currentTimeMillis() - interval * 1000) {
                            if (AdManager2.wallpaperInterstitial!!.isReady() && !PurchaseManager.getInstance().isPurchased) {
                                AdFactory.getInstance().showInterstitial(f.requireContext(), AdManager2.wallpaperInterstitial, AdPreviewCallback(f, model), true)
                                // Returning here skips the direct launch below, because
                                // AdPreviewCallback opens the preview whatever the ad's outcome.
                                return
                            }
                        }
                    }
                    // Reached when no interstitial is loaded, the interval has not passed, or the
                    // ad is not ready.
                    val context = f.requireActivity()
                    val iPreview = Intent(context, FenveLiaPreviewActivity::class.java)
                    iPreview.putExtra("key_tracking_screen_from", context.javaClass.simpleName)
                    iPreview.putExtra("KEY_PRESET_MODEL", model)
                    context.startActivity(iPreview)
                }
            } else {
                val context = f.requireActivity()
                NetworkErrorDialog(context, EmptyUnitCallback).show()
            }
        }
    }
}
