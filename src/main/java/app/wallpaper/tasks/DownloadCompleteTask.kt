/*
 * For kind 0, which DownloadCallback.onSuccess uses, reports a finished download on
 * FenveLiaPreviewActivity, passes bottomBar2 to ViewUtils.hide and sets the activity's saved flag
 * to true; other kinds do nothing.
 */
package app.wallpaper.tasks

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview.FenveLiaPreviewActivity
import utils.ConnectivityChecker
import utils.ViewUtils

class DownloadCompleteTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as FenveLiaPreviewActivity
                ConnectivityChecker.showToast(activity, activity.getString(R.string.download_complete))
                ViewUtils.hide(activity.binding.bottomBar2)
                activity.saved = true
            }
        }
    }
}
