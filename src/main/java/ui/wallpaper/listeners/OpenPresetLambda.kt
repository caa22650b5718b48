/*
 * Opens WallpaperActivity for the activity's preset as a non-custom wallpaper. It passes the sound
 * flag given at construction, the current mute state and the name of the screen it came from.
 */
package ui.wallpaper.listeners

import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.FluidPreviewActivity
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity
import android.content.Intent

class OpenPresetLambda(private val activity: FluidPreviewActivity<*>, private val isSounds: Boolean) : () -> Unit {
    /**
     * Never changes, so IS_ZOOM_FLUID is always sent as false.
     */
    private val isZoomFluid : Boolean = false
    override fun invoke() {
        val f = activity
        // Throws if no preset is set, so this must only run once presetModel is filled.
        val presetModel = f.presetModel!!
        val isMusicMute = f.isMusicMuted
        val intent = Intent(f, WallpaperActivity::class.java).apply {
            putExtra("key_tracking_screen_from", f.javaClass.simpleName)

            putExtra("KEY_PRESET_MODEL", presetModel)
            putExtra("KEY_IS_CUSTOM", false)
            putExtra("KEY_IS_SOUNDS", isSounds)
            putExtra("IS_MUSIC_MUTE", isMusicMute)
            putExtra("IS_ZOOM_FLUID", isZoomFluid)
        }
        f.startActivity(intent)
    }
}
