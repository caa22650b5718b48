/*
 * Runs one of two UI actions on a given activity, chosen by kind; any other kind does nothing.
 */
package app.tasks

import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.result.ResultFenveLiaActivity
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.FluidPreviewActivity

/**
 * Branch follows kind: 0 expects ResultFenveLiaActivity, 1 a fluid preview screen; a
 * mismatched target throws ClassCastException.
 */
class ActivityActionRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Does nothing when no loading dialog is set.
            0 -> (target as ResultFenveLiaActivity).loadingDialog2?.dismiss()

            1 -> {
                val activity = target as FluidPreviewActivity<*>
                // Fades every view in fadingControls back to full opacity over 300 ms.
                activity.fadingControls.forEach { it.animate().alpha(1.0f).setDuration(300).start() }
            }
        }
    }
}
