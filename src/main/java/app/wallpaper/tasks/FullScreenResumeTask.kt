/*
 * Picks its action by kind. Kind 0 starts a DownloadStarter download of the full preview's current
 * wallpaper, and kind 1 resumes the GL surface and native interface of a FluidPreviewActivity.
 * Other kinds do nothing.
 */
package app.wallpaper.tasks

import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview.FenveLiaPreviewFullActivity
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.FluidPreviewActivity
import app.download.DownloadStarter

class FullScreenResumeTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as FenveLiaPreviewFullActivity
                // The result goes to FullDownloadCallback, since DownloadCallback only works with
                // the non-full preview activity.
                DownloadStarter.download(FullDownloadCallback(activity), activity, activity.model?.wallpaper)
            }

            1 -> {
                val activity = target as FluidPreviewActivity<*>
                // Each ?. call is skipped when its property is still null.
                activity.glSurfaceView?.onResume()
                activity.nativeInterface?.onResume()
            }
        }
    }
}
