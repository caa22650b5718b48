/*
 * A Runnable for FenveLiaPreviewFullActivity that sends the download_complete string through
 * ConnectivityChecker.showToast and itemLoading through ViewUtils.hide; unlike
 * DownloadCompleteTask, it sets no saved flag.
 */
package app.wallpaper.tasks

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview.FenveLiaPreviewFullActivity
import utils.ConnectivityChecker
import utils.ViewUtils

/**
 * kind 0 reports a finished download on the full preview screen.
 */
class FullDownloadCompleteTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Any other target type throws ClassCastException here.
                val activity = target as FenveLiaPreviewFullActivity
                ConnectivityChecker.showToast(activity, activity.getString(R.string.download_complete))
                ViewUtils.hide(activity.binding.itemLoading)
            }
        }
    }
}
