/*
 * Requests a capture from the activity's renderer, and does nothing when there is no renderer.
 */
package ui.wallpaper.listeners

import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity

class ShareImageCoroutine(private val activity: WallpaperActivity) {

    fun run() {
        val renderer = activity.renderer
        renderer?.requestCapture()
    }
}
