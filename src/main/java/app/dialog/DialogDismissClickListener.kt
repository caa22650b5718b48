/*
 * Click listener that branches on its action code: 0 dismisses a DeleteThemeDialog owner, and any
 * other value selects a fixed plan identifier on a PremiumActivity owner.
 */
package app.dialog

import aistudio.fluidwallpaper.livefluid.ui.component.premium.PremiumActivity
import android.view.View

class DialogDismissClickListener(val owner: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val dialog = owner as DeleteThemeDialog
                dialog.dismiss()
            }
            else -> {
                val activity = owner as PremiumActivity
                activity.updateSelectedPlan("aistudio.fluidwallpaper.weekly")
            }
        }
    }
}
