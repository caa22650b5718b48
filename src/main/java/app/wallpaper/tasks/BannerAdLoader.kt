package app.wallpaper.tasks

import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview.FenveLiaPreviewActivity
import app.ads.AdManager2

class BannerAdLoader(val activity: FenveLiaPreviewActivity, val delaySeconds: Int) : Runnable {
    override fun run() {
        val binding = activity.binding
        AdManager2.loadBanner(
            activity,
            "YOUR_ADMOB_BANNER_UNIT_ID",
            binding.frBanner,
            false
        )
        // Reschedules itself to refresh the banner
        if (!activity.isFinishing && delaySeconds > 0) {
            // Reposts activity.delayedTask after the delay; delaySeconds of 0 or less loads only
            // once. Example: 30 gives 30000 ms.
            activity.handler.postDelayed(activity.delayedTask, (delaySeconds * 1000).toLong())
        }
    }
}
