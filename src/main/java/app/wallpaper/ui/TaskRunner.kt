/*
 * Runnable that dispatches on taskType over two untyped arguments. Type 0 delivers a generated
 * image to GenerationWallpaperActivity and opens the result screen. Type 1 passes TaskData to the
 * handler stored as a map entry's key. Other types do nothing, and arguments of the wrong type
 * throw ClassCastException.
 */
package app.wallpaper.ui

import aistudio.fluidwallpaper.livefluid.network.model.GenImageResponse
import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.generation.GenerationWallpaperActivity
import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.result.ResultFenveLiaActivity
import android.content.Intent
import app.events.TaskData
import app.events.TaskHandler
import app.tracking.Analytics
import app.tracking.LimitManager

class TaskRunner(
    val taskType: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                val activity = first as GenerationWallpaperActivity
                val response = second as GenImageResponse
                activity.generatedImage = response
                activity.promptDialog?.dismiss()
                val wallpaperModel = activity.wallpaperModel
                // Success is logged and counted in LimitManager only when a preset model is
                // selected. Without one, the dialog still closes but no screen opens.
                if (wallpaperModel != null && activity.generatedImage != null) {
                    Analytics.logEvent("AiWallGenerate_success")
                    LimitManager.increase()
                    val intent = Intent(activity, ResultFenveLiaActivity::class.java)
                    intent.putExtra("key_tracking_screen_from", "GenerationWallpaperActivity")
                    intent.putExtra("KEY_PRESET_MODEL", wallpaperModel)
                    activity.startActivity(intent)
                }
            }
            1 -> {
                val entry = first as Map.Entry<*, *>
                val taskData = second as TaskData
                (entry.key as TaskHandler).handle(taskData)
            }
        }
    }
}
