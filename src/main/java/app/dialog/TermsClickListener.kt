/*
 * Shared click listener for the OK action of NetworkErrorDialog and for opening the terms link.
 * The owner's runtime type must match the action, or the cast throws ClassCastException.
 */
package app.dialog

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast

/**
 * Action 0 needs a NetworkErrorDialog owner and runs its OK callback before dismissing; other
 * actions need the premium screen's Activity owner.
 */
class TermsClickListener(val owner: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val dialog = owner as NetworkErrorDialog
                // The callback runs before dismiss, so any work it starts begins while the dialog
                // is still up.
                dialog.onClickOK()
                dialog.dismiss()
            }
            else -> {
                val activity = owner as Activity
                // A missing browser, or any other failure to start the intent, is caught, logged
                // and reported with a short toast.
                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(activity.getString(R.string.term_link))
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        activity,
                        "Cannot open browser",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
