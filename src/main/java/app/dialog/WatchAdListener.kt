/*
 * Runs the ad callback, then dismisses the dialog if it still shows and its activity lives.
 */
package app.dialog

import android.view.View

class WatchAdListener(private val dialog: WatchAdDialog) : View.OnClickListener {
    override fun onClick(it: View) {
        dialog.onFinishedLoading.invoke()
        if (dialog.isShowing && !dialog.activity.isDestroyed) {
            dialog.dismiss()
        }
    }
}
