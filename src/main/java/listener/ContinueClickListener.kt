package listener

import aistudio.fluidwallpaper.livefluid.ui.component.premium.PremiumActivity
import android.view.View
import billing.PurchaseManager

/**
 * Starts the purchase of the plan chosen on the premium screen; the screen waits for the result
 * as PurchaseManager's listener.
 */
class ContinueClickListener(val activity: PremiumActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val purchaseManager = PurchaseManager.getInstance()
        purchaseManager.listener = PremiumActivity.AdsListener(activity)
        purchaseManager.subscribe(activity, activity.selectedPlan!!)
    }
}
