/*
 * Delivers a generated-image response to the result activity, closes its loading dialog, and shows
 * the image once both the wallpaper model and the response are present.
 */
package app.tasks

import aistudio.fluidwallpaper.livefluid.network.model.GenImageResponse
import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.result.ResultFenveLiaActivity
import android.view.View
import java.util.concurrent.Callable

class ResultCallbackRunnable(
    private val kind: Int,
    private val target: Any,
    private val payload: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as ResultFenveLiaActivity
                // This cast throws if payload is null or of another type, before the dialog is
                // dismissed.
                activity.genImageResponse = payload as GenImageResponse
                activity.loadingDialog2?.dismiss()
                if (activity.wallpaperModel != null && activity.genImageResponse != null) activity.displayGeneratedImage()
            }
        }
    }
}
