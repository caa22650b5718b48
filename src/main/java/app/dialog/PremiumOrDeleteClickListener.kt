/*
 * Click listener that branches on its action code. Action 0 runs the DeleteThemeDialog owner's
 * onDeleteTheme callback and then dismisses it, and any other value selects a fixed plan
 * identifier on a PremiumActivity owner.
 */
package app.dialog

import aistudio.fluidwallpaper.livefluid.ui.component.premium.PremiumActivity
import android.view.View

class PremiumOrDeleteClickListener(val owner: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val dialog = owner as DeleteThemeDialog
                dialog.onDeleteTheme()
                dialog.dismiss()
            }
            else -> {
                val activity = owner as PremiumActivity
                activity.updateSelectedPlan("aistudio.fluidwallpaper.yearlyfreetrial")
            }
        }
    }
}
