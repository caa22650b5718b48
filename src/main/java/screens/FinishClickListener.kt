/*
 * Click listener that closes the create-done screen it was built with by finishing that activity.
 */
package screens

import aistudio.fluidwallpaper.livefluid.ui.component.create_done.CreateDoneActivity
import android.view.View

class FinishClickListener(
    activity: CreateDoneActivity
) : View.OnClickListener {

    val activity = activity;
    override fun onClick(p0: View) {
        activity.finish()
    }
}
