/*
 * A no-argument function object that opens GenerationWallpaperActivity from a
 * FenveLiaPreviewActivity with two extras.
 */
package app.wallpaper.tasks

import aistudio.fluidwallpaper.livefluid.models.WallpaperModel
import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.generation.GenerationWallpaperActivity
import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview.FenveLiaPreviewActivity
import android.content.Intent

class OpenGenerationLambda(
    val activity: FenveLiaPreviewActivity,
    val model: WallpaperModel
) : () -> Unit {
    override fun invoke() {
        val i = Intent(activity, GenerationWallpaperActivity::class.java).apply {
            // Records the simple class name of the screen that started the generation screen.
            putExtra("key_tracking_screen_from", activity.javaClass.simpleName)
            // Because model goes in as an extra, WallpaperModel must fit a putExtra overload, such
            // as Parcelable or Serializable.
            putExtra("KEY_PRESET_MODEL", model)
        }
        activity.startActivity(i)
    }
}
