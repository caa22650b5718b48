/*
 * Loads a banner into the create-done screen's frBanner container. While the screen is alive, it
 * posts the activity's runnable to run again after delaySeconds, so banners keep refreshing in a
 * loop.
 */
package screens

import aistudio.fluidwallpaper.livefluid.ui.component.create_done.CreateDoneActivity
import android.os.Handler
import app.ads.AdManager2
import app.databinding.WallpaperItemBaseBinding

class BannerRunnable(activity:CreateDoneActivity, showBanner: Boolean, delaySeconds: Int, handler: Handler) : Runnable {
    val activity: CreateDoneActivity = activity
    val showBanner = showBanner
    val delaySeconds = delaySeconds
    val handler = handler
    override fun run() {
        var frBanner = (activity.binding as WallpaperItemBaseBinding).frBanner
        AdManager2.loadBanner(
            activity,
            "YOUR_BANNER_AD_UNIT_ID",
            frBanner,
            showBanner
        )
        // Reschedule the banner reload while the screen is still alive
        if (!activity.isFinishing && showBanner && delaySeconds > 0) {
            // A delay of 30 gives 30 * 1000 = 30000 ms. A zero or negative delay, or showBanner
            // false, ends the loop after this load.
            handler.postDelayed(activity.runnable, (delaySeconds * 1000).toLong())
        }
    }
}
