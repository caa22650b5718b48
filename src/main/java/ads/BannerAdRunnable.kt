/*
 * Loads a banner ad into the activity's frame container, then reposts the activity's
 * bannerRunnable on the handler while the activity is not finishing, banners are enabled and the
 * delay is positive.
 */
package ads

import app.ads.AdManager2
import aistudio.fluidwallpaper.livefluid.ui.component.custom_themes.CustomThemesActivity
import android.os.Handler
import app.databinding.PresetListBaseBinding2

class BannerAdRunnable(
    private val activity: CustomThemesActivity,
    private val enabled: Boolean,
    private val delaySeconds: Int,
    private val handler: Handler
) : Runnable {
    override fun run() {
        AdManager2.loadBanner(
            activity,
            "ca-app-pub-0000000000000000/0000000000",
            (activity.binding as PresetListBaseBinding2).frameContainer,
            enabled
        )
        if (!activity.isFinishing && enabled && delaySeconds > 0) {
            // Seconds become milliseconds, so a delay of 30 waits 30000 ms.
            handler.postDelayed(activity.bannerRunnable, (delaySeconds * 1000).toLong())
        }
    }
}
