/*
 * Works like the first watch button: the callback always runs, while dismissal depends on the
 * dialog still showing.
 */
package app.dialog

import android.view.View

class WatchAdSecondListener(private val dialog: WatchAdDialog) : View.OnClickListener {
    override  fun onClick(it: View) {
        dialog.onFinishedLoading.invoke()
        if (dialog.isShowing && !dialog.activity.isDestroyed) {
            dialog.dismiss()
        }
    }
}
