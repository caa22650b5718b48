/*
 * Connects an interstitial shown by WallpaperClickHandler to the preview screen, so the preview
 * opens only after the ad flow ends. Each handler builds the same intent, carrying the tapped
 * model and the host activity's simple class name.
 */
package app.fenvelia

import aistudio.fluidwallpaper.livefluid.models.WallpaperModel
import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview.FenveLiaPreviewActivity
import android.content.Intent
import app.ads.AdTimer
import ads2.AdListener2

// Interstitial callback: on close it records the ad time; every outcome
// opens the preview screen.
class AdPreviewCallback(
    private val f: FenveLiaFragment,
    private val model: WallpaperModel
) : AdListener2() {
    override fun onAdClosed() {
        // WallpaperClickHandler compares this time against its interval. Failed loads or shows
        // leave it unchanged, so the next tap may try an ad again.
        AdTimer.lastAdShownTime = System.currentTimeMillis()
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the ad callback arrives.
        val activity = f.requireActivity()
        val intent = Intent(activity, FenveLiaPreviewActivity::class.java)
        intent.putExtra("key_tracking_screen_from", activity.javaClass.simpleName)
        intent.putExtra("KEY_PRESET_MODEL", model)
        activity.startActivity(intent)
    }

    override fun onAdFailedToLoad() {
        val activity = f.requireActivity()
        val intent = Intent(activity, FenveLiaPreviewActivity::class.java)
        intent.putExtra("key_tracking_screen_from", activity.javaClass.simpleName)
        intent.putExtra("KEY_PRESET_MODEL", model)
        activity.startActivity(intent)
    }

    override fun onAdFailedToShow() {
        val activity = f.requireActivity()
        val intent = Intent(activity, FenveLiaPreviewActivity::class.java)
        intent.putExtra("key_tracking_screen_from", activity.javaClass.simpleName)
        intent.putExtra("KEY_PRESET_MODEL", model)
        activity.startActivity(intent)
    }
}
