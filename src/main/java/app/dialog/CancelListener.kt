/*
 * Dismisses the ad dialog on tap, but only while it shows and its activity lives.
 */
package app.dialog

import android.view.View

class CancelListener(private val dialog: WatchAdDialog) : View.OnClickListener {
    override fun onClick(it: View) {
        if (dialog.isShowing && !dialog.activity.isDestroyed) {
            dialog.dismiss()
        }
    }
}
