package app.tasks

import app.dialog.LoadingImageDialog
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.FluidPreviewActivity

/**
 * Branch follows kind: 0 expects ResultFenveLiaActivity, 1 a fluid preview screen; a
 * mismatched target throws ClassCastException.
 */
class ActivityActionRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Does nothing when loadingDialog2 is null. ResultFenveLiaActivity's loadingDialog2 by
            // name until that screen is in the build; then `(target as ResultFenveLiaActivity)` again.
            0 -> (target.javaClass.getMethod("getLoadingDialog2").invoke(target) as LoadingImageDialog?)?.dismiss()

            1 -> {
                val activity = target as FluidPreviewActivity<*>
                // Each view starts its own 300 ms fade to opaque, so all four run together.
                activity.fadingControls.forEach { it.animate().alpha(1.0f).setDuration(300).start() }
            }
        }
    }
}
