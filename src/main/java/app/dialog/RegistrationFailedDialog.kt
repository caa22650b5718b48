/*
 * Registration-failed dialog built for a PremiumActivity. Tapping its title view dismisses it
 * through PolicyClickListener with action 0.
 */
package app.dialog

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.premium.PremiumActivity
import android.app.Activity
import app.base.BaseDialog
import app.databinding.CardTitleBinding

class RegistrationFailedDialog(activity: PremiumActivity) : BaseDialog<CardTitleBinding>(activity) {
    val activity: Activity = activity

    override fun getLayoutId(): Int = R.layout.dialog_premium_registration_failed
    override fun initView() {}

    override fun initData() {
        // The title view is the only view given a click listener in this dialog.
        binding.tvTitle.setOnClickListener(PolicyClickListener(this, 0))
    }
}
