/*
 * Shows a save-success message through ConnectivityChecker and marks the result activity as saved;
 * any kind other than 0 does nothing. DispatchRunnable runs it on the UI thread.
 */
package app.tasks

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.result.ResultFenveLiaActivity
import utils.ConnectivityChecker

class SaveSuccessRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as ResultFenveLiaActivity
                ConnectivityChecker.showMessage(activity, activity.getString(R.string.save_successfully))
                activity.isSaved = true
            }
        }
    }
}
