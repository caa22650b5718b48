/*
 * Opens the wallpaper screen for the preset picked on the custom screen, marked as custom and with
 * the sound, music-mute and fluid-zoom flags all false.
 */
package app.wallpaper.custom

import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.custom.CustomWallpaperActivity
import android.content.Intent
import android.view.View

class PresetClickListener(val activity: CustomWallpaperActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // Force-unwrapped, so a tap before any preset is selected throws here.
        val model = activity.selectedItem!!
        val intent = Intent(activity, WallpaperActivity::class.java)
        intent.putExtra("key_tracking_screen_from", "CustomWallpaperActivity")
        intent.putExtra("KEY_PRESET_MODEL", model)
        intent.putExtra("KEY_IS_CUSTOM", true)
        intent.putExtra("KEY_IS_SOUNDS", false)
        intent.putExtra("IS_MUSIC_MUTE", false)
        intent.putExtra("IS_ZOOM_FLUID", false)
        activity.startActivity(intent)
    }
}
