package app.wallpaper.tasks

import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview.FenveLiaPreviewFullActivity
import app.download.DownloadStarter

/**
 * The full preview's twin of DownloadCallback: results are posted to the UI thread, where the
 * tasks hide the spinner and say whether the download finished.
 */
class FullDownloadCallback(val activity: FenveLiaPreviewFullActivity) : DownloadStarter.DownloadCallback {
    override fun onFailure() {
        activity.runOnUiThread(ActivityRecreateTask(activity, 0))
    }

    override fun onSuccess() {
        activity.runOnUiThread(FullDownloadCompleteTask(activity, 0))
    }
}
