/*
 * Routes taps by kind: kind 0 judges a RatingDialog's stars, and any other kind finishes a
 * SettingActivity; a target of the wrong type throws ClassCastException.
 */
package app.dialog

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.setting.SettingActivity
import android.view.View
import android.widget.Toast

class ClickHandler(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val dialog = target as RatingDialog
                // Zero stars keeps the dialog open with a prompt; one to three stars thank and
                // close; above three, such as 4, run onRating and close.
                if (dialog.binding.ratingBar.rating == 0f) {
                    Toast.makeText(dialog.activity, dialog.activity.resources.getString(R.string.please_feedback), Toast.LENGTH_SHORT).show()
                } else if (dialog.binding.ratingBar.rating <= 3) {
                    Toast.makeText(dialog.activity, R.string.thank_for_your_feedback, Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                } else {
                    dialog.onRating.invoke()
                    dialog.dismiss()
                }

            }
            else -> {
                val activity = target as SettingActivity
                activity.finish()
            }
        }
    }
}
