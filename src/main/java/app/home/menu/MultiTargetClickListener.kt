package app.home.menu

import aistudio.fluidwallpaper.livefluid.ui.component.home.HomeActivity
import android.view.View

/**
 * kind 0 needs a HomeActivity, otherwise the cast throws ClassCastException.
 */
class MultiTargetClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> (target as HomeActivity).runOnUiThread(MenuTabSelectRunnable(target, 2))
        }
    }
}
