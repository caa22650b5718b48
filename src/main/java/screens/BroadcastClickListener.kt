/*
 * On click, broadcasts the action_create_wallpaper_customer intent, then clears the app's activity
 * stack, so the broadcast goes out before the screens are closed.
 */
package screens

import aistudio.fluidwallpaper.livefluid.ui.component.create_done.CreateDoneActivity
import android.content.Intent
import android.view.View
import app.base.ActivityStack

class BroadcastClickListener(
    activity: CreateDoneActivity
) : View.OnClickListener {
    val activity: CreateDoneActivity = activity
    override fun onClick(p0: View) {
        activity.sendBroadcast(Intent("action_create_wallpaper_customer"))
        ActivityStack.clearAll()
    }
}
