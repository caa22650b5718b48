package app.dialog

import android.view.View

/**
 * Action 0 only dismisses a DeleteThemeDialog owner; other actions need a PremiumActivity owner
 * and select a plan id.
 */
class DialogDismissClickListener(val owner: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val dialog = owner as DeleteThemeDialog
                dialog.dismiss()
            }
            else -> {
                // PremiumActivity by name until it is in the build; then the cast again.
                owner.javaClass.getMethod("updateSelectedPlan", String::class.java).invoke(owner, "aistudio.fluidwallpaper.weekly")
            }
        }
    }
}
