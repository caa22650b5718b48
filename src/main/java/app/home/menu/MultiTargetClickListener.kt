package app.home.menu

import aistudio.fluidwallpaper.livefluid.ui.component.home.HomeActivity
import android.view.View

/**
 * target must match kind: kind 0 needs a HomeActivity, any other kind a j_2, otherwise the cast
 * throws ClassCastException.
 */
class MultiTargetClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> (target as HomeActivity).runOnUiThread(MenuTabSelectRunnable(target, 2))
            else -> (target as com.facebook.login.j_2).e()
        }
    }
}
