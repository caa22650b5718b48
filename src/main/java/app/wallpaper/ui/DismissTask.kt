/*
 * Runnable that, for task type 0, casts its target to GenerationWallpaperActivity and dismisses
 * that activity's prompt dialog if it is set; other types do nothing.
 */
package app.wallpaper.ui

import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.generation.GenerationWallpaperActivity
import androidx.activity.ComponentActivity

class DismissTask(
    val target: Any?,
    val taskType: Int
) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                val activity = target as GenerationWallpaperActivity
                activity.promptDialog?.dismiss()
            }
        }
    }
}
