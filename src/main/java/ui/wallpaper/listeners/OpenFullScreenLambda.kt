/*
 * Opens WallpaperFullScreenActivity from the live preview and passes the name of the screen it
 * came from.
 */
package ui.wallpaper.listeners

import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperFullScreenActivity
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperLiveViewActivity
import android.content.Intent

/**
 * The live preview's zoom: the same preset in full screen.
 */
class OpenFullScreenLambda(private val activity: WallpaperLiveViewActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, WallpaperFullScreenActivity::class.java).apply {
            putExtra("key_tracking_screen_from", "WallpaperLiveViewActivity")
            // The preset goes as a parcelable extra; with no preset the intent is sent without
            // KEY_PRESET_MODEL.
            activity.presetModel?.let { putExtra("KEY_PRESET_MODEL", it) }
        }
        activity.startActivity(intent)
    }
}
