/*
 * Loads a banner ad into the custom wallpaper screen's frame container, then reschedules the
 * activity's delayed task so the banner keeps reloading.
 */
package app.wallpaper.custom

import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.custom.CustomWallpaperActivity
import android.os.Handler
import app.ads.AdManager2

class BannerLoadRunnable(
    val activity: CustomWallpaperActivity,
    val bannerEnabled: Boolean,
    val timeToReloadAds: Int,
    val handler: Handler
) : Runnable {

    override fun run() {
        val binding = activity.binding
        AdManager2.loadBanner(
            activity,
            "ca-app-pub-0000000000000000/0000000000",
            binding.frameContainer,
            bannerEnabled
        )
        if (!activity.isFinishing && bannerEnabled && timeToReloadAds > 0) {
            // Seconds become milliseconds, so a reload time of 30 posts after 30000 ms; a value of
            // zero or less stops the cycle.
            handler.postDelayed(activity.delayedTask!!, (timeToReloadAds * 1000).toLong())
        }
    }
}
