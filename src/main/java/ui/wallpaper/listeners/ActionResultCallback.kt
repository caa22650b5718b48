package ui.wallpaper.listeners

import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.FluidPreviewActivity
import androidx.activity.result.ActivityResultCallback

/**
 * The storage permission's answer: granted goes on to share the picture.
 */
class ActionResultCallback(private val source: Any)
    : ActivityResultCallback<Boolean> {

    override fun onActivityResult(result: Boolean) {
        val activity = source as FluidPreviewActivity<*>
        if (result) activity.shareImage()
    }
}
