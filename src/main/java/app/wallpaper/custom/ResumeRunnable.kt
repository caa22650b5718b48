/*
 * Runs a resume step picked by an action code, which restarts both the surface view and the native
 * interface of a custom wallpaper screen.
 */
package app.wallpaper.custom

import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.custom.CustomWallpaperActivity

class ResumeRunnable(val target: Any, val action: Int) : Runnable {
    override fun run() {
        // Action 0 resumes the custom wallpaper preview.
        when (action) {
            0 -> {
                // Other codes do nothing; this cast throws unless the target is a
                // CustomWallpaperActivity.
                val activity = target as CustomWallpaperActivity
                val surfaceView = activity.surfaceView
                surfaceView?.onResume()
                val nativeInterface = activity.nativeInterface
                nativeInterface?.onResume()
            }
        }
    }
}
