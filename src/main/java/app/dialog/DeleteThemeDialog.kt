/*
 * Shows a delete-theme confirmation dialog. Its delete button runs onDeleteTheme and then
 * dismisses the dialog, while cancel only dismisses it. Both buttons use shared listeners with
 * action code 0.
 */
package app.dialog

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.base.BaseDialog
import app.databinding.DialogButtonsBinding

class DeleteThemeDialog(activity: FragmentActivity, val onDeleteTheme: () -> Unit) : BaseDialog<DialogButtonsBinding>(activity) {

    val activity: Activity = activity

    override fun getLayoutId(): Int = R.layout.dialog_delete_theme_app

    override fun initData() {
        binding.deleteButton.setOnClickListener(PremiumOrDeleteClickListener(this, 0))
        binding.cancelButton.setOnClickListener(DialogDismissClickListener(this, 0))
    }
}
