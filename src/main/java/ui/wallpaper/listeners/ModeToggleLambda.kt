package ui.wallpaper.listeners

import app.ads.AdConfig
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperFullScreenActivity

class ModeToggleLambda(private val activity: WallpaperFullScreenActivity) : () -> Unit {
    override fun invoke() {
        // The AdConfig flag picks the mode, and zoom mode is used whenever standard mode is
        // disabled.
        if (AdConfig.isStandardModeEnabled()) {
            activity.openStandardMode()
        } else {
            activity.openZoomMode()
        }
    }
}
