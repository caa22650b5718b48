/*
 * Moves the save-success step onto the activity's UI thread so it can be started from another
 * thread; any kind other than 0 does nothing.
 */
package app.tasks

import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.result.ResultFenveLiaActivity

class DispatchRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as ResultFenveLiaActivity
                activity.runOnUiThread(SaveSuccessRunnable(activity, 0))
            }
        }
    }
}
