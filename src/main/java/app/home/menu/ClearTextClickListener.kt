/*
 * Click handler that, for kind 0, posts a MenuTabSelectRunnable to the activity's UI thread; any
 * other kind does nothing.
 */
package app.home.menu

import aistudio.fluidwallpaper.livefluid.ui.component.home.HomeActivity
import android.view.View

/**
 * kind 0 expects a HomeActivity and selects tab 3.
 */
class ClearTextClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> (target as HomeActivity).runOnUiThread(MenuTabSelectRunnable(target, 3))
        }
    }
}
