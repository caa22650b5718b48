/*
 * Each outcome of a rewarded ad ends by opening the live wallpaper picker; only a reward applies
 * the config at once, while failure and close just copy it.
 */
package ui.wallpaper.listeners

import app.ads.AdManager2
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity
import ads2.AdListener2

class ActivityLifecycleHandler(private val activity: WallpaperActivity) : AdListener2() {
    override fun onRewarded() {
        activity.applyConfigNow()
        activity.openLiveWallpaperPicker()
        // Clears the shared rewarded ad once it has paid out.
        AdManager2.rewardedVideo = null
    }

    override fun onAdFailed() {
        activity.copyConfigToLwp()
        activity.openLiveWallpaperPicker()
    }

    override fun onAdClosed() {
        activity.copyConfigToLwp()
        activity.openLiveWallpaperPicker()
    }

}
