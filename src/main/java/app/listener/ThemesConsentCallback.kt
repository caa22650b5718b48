package app.listener

import aistudio.fluidwallpaper.livefluid.ui.component.themes.ThemesActivity
import android.view.View
import app.ads.AdManager2
import app.ads.ConsentResultCallback

/**
 * The themes screen's answer to the consent request: with consent its native ad is requested,
 * without it the ad area is hidden.
 */
class ThemesConsentCallback(private val activity: ThemesActivity) : ConsentResultCallback {
    override fun onResult(granted: Boolean) {
        if (granted) {
            AdManager2.loadNativeTheme(activity)
        } else {
            activity.binding.llBanner.visibility = View.GONE
        }
    }
}
