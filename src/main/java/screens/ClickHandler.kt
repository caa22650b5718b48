/*
 * One click listener serves two screens, and kind picks the cast. With 0 it broadcasts the
 * create-wallpaper action from CreateDoneActivity and clears the activity stack. Any other value
 * closes PremiumActivity, first opening home when the screen was reached from onboarding.
 */
package screens

import aistudio.fluidwallpaper.livefluid.ui.component.create_done.CreateDoneActivity
import aistudio.fluidwallpaper.livefluid.ui.component.premium.PremiumActivity
import android.content.Intent
import android.view.View
import app.base.ActivityStack
import app.base.BaseActivity

class ClickHandler(val activity: BaseActivity<*>, val kind: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (activity as CreateDoneActivity).let { act ->
                    act.sendBroadcast(Intent("action_create_wallpaper_customer"))
                    ActivityStack.clearAll()
                }
            }
            else -> {
                (activity as PremiumActivity).let { premiumAct ->
                    val from = premiumAct.screenFrom

                    // A null or empty screenFrom, or one that lacks "OnBoard", only finishes the
                    // screen.
                    if (!from.isNullOrEmpty() && from.contains("OnBoard")) {
                        premiumAct.navigateHome()
                        premiumAct.finish()
                    } else {
                        premiumAct.finish()
                    }
                }
            }
        }
    }
}
