/*
 * Network error dialog whose OK text runs onClickOK and then dismisses the dialog, through
 * TermsClickListener with action 0.
 */
package app.dialog

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import android.app.Activity
import app.base.BaseDialog
import app.databinding.PermissionDialogBaseBinding

class NetworkErrorDialog(val activity: Activity, val onClickOK: () -> Unit) : BaseDialog<PermissionDialogBaseBinding>(activity) {
    override fun getLayoutId(): Int = R.layout.dialog_error_network
    override fun initView() {}

    override fun initData() {
        binding.okText.setOnClickListener(TermsClickListener(this, 0))
    }
}
