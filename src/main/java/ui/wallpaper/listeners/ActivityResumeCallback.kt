package ui.wallpaper.listeners

import app.ads.AdTimer
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity
import ads2.AdListener2

class ActivityResumeCallback(private val activity: WallpaperActivity) : AdListener2() {
    /**
     * Same as ActivityResumeTracker: a shown ad updates AdTimer.lastAdShownTime, while failure and close
     * only copy config.
     */
    override fun onAdShown() {
        AdTimer.lastAdShownTime = System.currentTimeMillis()
        activity.applyConfigNow()
        activity.openLiveWallpaperPicker()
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
