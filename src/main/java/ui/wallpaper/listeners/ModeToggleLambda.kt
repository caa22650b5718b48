package ui.wallpaper.listeners

import app.ads.AdConfig
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperFullScreenActivity

class ModeToggleLambda(private val activity: WallpaperFullScreenActivity) : () -> Unit {
    override fun invoke() {
        // The AdConfig flag picks the ad: the banner in standard mode, else the native ad.
        if (AdConfig.isStandardModeEnabled()) {
            activity.showBanner()
        } else {
            activity.showNative()
        }
    }
}
