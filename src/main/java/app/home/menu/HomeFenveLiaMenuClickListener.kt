/*
 * Click handler that switches the home screen to tab 1 through MenuTabSelectRunnable on the UI
 * thread.
 */
package app.home.menu

import aistudio.fluidwallpaper.livefluid.ui.component.home.HomeActivity
import android.view.View

class HomeFenveLiaMenuClickListener(
    private val activity: HomeActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.runOnUiThread(MenuTabSelectRunnable(activity, 1))
    }
}
