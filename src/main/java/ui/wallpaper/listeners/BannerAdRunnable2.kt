package ui.wallpaper.listeners

import app.ads.AdManager2
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperFullScreenActivity

class BannerAdRunnable2(private val activity: WallpaperFullScreenActivity, private val delaySeconds: Int) : Runnable {

    override fun run() {
        val f = activity
        AdManager2.loadBanner(f, "ca-app-pub-0000000000000000/0000000000", activity.frBanner, true)

        // Lên lịch tiếp theo
        if (!f.isFinishing && delaySeconds > 0) {
            // This reposts f.adRunnable, the runnable showBanner posted. For example, 30 seconds
            // gives 30000 ms, and zero stops the repeats.
            f.handler.postDelayed(f.adRunnable, (delaySeconds * 1000).toLong())
        }
    }
}
