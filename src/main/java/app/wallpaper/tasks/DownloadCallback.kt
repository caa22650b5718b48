/*
 * Bridges DownloadStarter results to FenveLiaPreviewActivity by running the matching kind-0 task
 * through runOnUiThread, so that the view changes happen on the UI thread.
 */
package app.wallpaper.tasks

import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview.FenveLiaPreviewActivity
import app.download.DownloadStarter

class DownloadCallback(val activity: FenveLiaPreviewActivity) : DownloadStarter.DownloadCallback {
    override fun onFailure() {
        activity.runOnUiThread(DownloadFailedTask(activity, 0))
    }

    override fun onSuccess() {
        activity.runOnUiThread(DownloadCompleteTask(activity, 0))
    }
}
