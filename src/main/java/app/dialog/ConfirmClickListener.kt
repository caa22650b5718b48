/*
 * Handles confirm taps for the naming dialog and an activity's rate tap: kind 0 passes the typed
 * name to onCreatePreset, and other kinds send the user to the store or thank them.
 */
package app.dialog

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import android.app.Activity
import android.view.View
import android.widget.Toast
import app.ads.AdConfig
import app.tracking.PrefsHelper
import utils.rateApp

/**
 * Kind 0 expects a SetNameDialog and any other kind the settings screen's or tab's Activity; a
 * mismatched target throws ClassCastException.
 */
class ConfirmClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val dialog = target as SetNameDialog
                // An empty field does nothing, and this listener never dismisses the dialog.
                if (dialog.binding.fileNameInput.text.toString().isNotEmpty()) {
                    val name = dialog.binding.fileNameInput.text.toString()
                    dialog.onCreatePreset.invoke(name)
                }

            }
            else -> {
                val activity = target as Activity
                // The store opens only if rating is enabled and IS_RATED is unset; both other
                // cases show the same thank-you toast.
                if (AdConfig.isRateEnabled()) {
                    if (!PrefsHelper.getFlag("IS_RATED")) {
                        rateApp(activity)
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.text_thank_you), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.text_thank_you), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
