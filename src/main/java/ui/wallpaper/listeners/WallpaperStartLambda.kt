/*
 * When invoked, starts the wallpaper activity's ad timer through WallpaperActivity.startAdTimer.
 */
package ui.wallpaper.listeners

import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity

class WallpaperStartLambda(private val activity: WallpaperActivity) : () -> Unit {
    override fun invoke() {
        WallpaperActivity.startAdTimer(activity)
    }
}
