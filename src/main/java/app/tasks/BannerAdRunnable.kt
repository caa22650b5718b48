/*
 * Loads the banner ad into the result screen's banner frame, then reposts itself on the activity
 * handler, so the load repeats until the activity is finishing.
 */
package app.tasks

import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.result.ResultFenveLiaActivity
import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.result.frBanner
import app.ads.AdManager2

class BannerAdRunnable(
    private val activity: ResultFenveLiaActivity,
    private val delaySeconds: Int
) : Runnable {
    override fun run() {
        AdManager2.loadBanner(
            activity,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            activity.binding.frBanner,
            true
        )
        if (!activity.isFinishing) {
            // A zero or negative delay stops after a single load; a delay of 30 reposts after
            // 30000 ms.
            if (delaySeconds > 0) activity.handler.postDelayed(
                this,
                (delaySeconds * 1000).toLong()
            )
        }
    }
}
