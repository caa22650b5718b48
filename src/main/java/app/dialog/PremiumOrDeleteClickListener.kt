package app.dialog

import android.view.View

/**
 * Action 0 expects a DeleteThemeDialog owner; any other action expects a PremiumActivity owner, or
 * the cast throws.
 */
class PremiumOrDeleteClickListener(val owner: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val dialog = owner as DeleteThemeDialog
                dialog.onDeleteTheme()
                dialog.dismiss()
            }
            else -> {
                // PremiumActivity by name until it is in the build; then the cast again.
                owner.javaClass.getMethod("updateSelectedPlan", String::class.java).invoke(owner, "aistudio.fluidwallpaper.yearlyfreetrial")
            }
        }
    }
}
