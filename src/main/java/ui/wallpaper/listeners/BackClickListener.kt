/*
 * The back button logs a tap event, then closes the activity through finishWithAd.
 */
package ui.wallpaper.listeners

import android.view.View
import app.base.BaseActivity
import app.tracking.Analytics

class BackClickListener(private val activity: BaseActivity<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        val f = activity
        Analytics.tracker.logEvent("Preview_Click_back")
        f.finishWithAd()
    }
}
