package ui.wallpaper.listeners

import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperFullScreenActivity
import android.view.View
import app.tracking.Analytics

class BackClickListener2(private val activity: WallpaperFullScreenActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val f = activity
        // The event is logged on every back click, before finishWithAd runs.
        Analytics.tracker.logEvent("Preview_Click_back")
        f.finishWithAd()
    }
}
