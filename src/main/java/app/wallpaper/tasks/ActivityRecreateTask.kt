/*
 * For kind 0, reports a failed download on FenveLiaPreviewFullActivity through
 * ConnectivityChecker.showToast and passes itemLoading to ViewUtils.hide.
 */
package app.wallpaper.tasks

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview.FenveLiaPreviewFullActivity
import utils.ConnectivityChecker
import utils.ViewUtils

class ActivityRecreateTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // A target of another type throws ClassCastException here, and kinds other than 0
                // do nothing.
                val activity = target as FenveLiaPreviewFullActivity
                ConnectivityChecker.showToast(activity, activity.getString(R.string.download_failed))
                ViewUtils.hide(activity.binding.itemLoading)
            }
        }
    }
}
