package app.fenvelia

import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity
import android.view.View
import app.tracking.Analytics

// Click listener shared by the fragment's scroll-up button (mode == 0, target is
// FenveLiaFragment) and the wallpaper activity's back action (mode == 1, target is
// WallpaperActivity).
class ActionClickListener(
    private val target: Any,
    private val mode: Int
) : View.OnClickListener {
    /**
     * Each mode casts target to a different type, so a mismatched target throws ClassCastException
     * on click.
     */
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val f = target as FenveLiaFragment
                f.binding.wallpaperList.smoothScrollToPosition(FenveLiaFragment.INITIAL_INDEX)
            }
            1 -> {
                val a = target as WallpaperActivity
                // The back tap is tracked before the activity finishes.
                Analytics.trackEvent("Preview_next_customs_Click_Back")
                a.finishWithAd()
            }
        }
    }
}
