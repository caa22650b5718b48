package ui.wallpaper.listeners

import app.ads.AdTimer
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity
import ads2.AdListener2

class ActivityResumeTracker(private val activity: WallpaperActivity) : AdListener2() {
    override fun onAdShown() {
        // Only a shown ad stamps AdTimer.lastAdShownTime and applies config now; failure and close only
        // copy config.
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
