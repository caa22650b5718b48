/*
 * Click handler that acts according to kind. For kind 0 it switches a HomeNewActivity to tab 1
 * with TabSwitchTask. For kind 1 it starts CustomWallpaperActivity from a ThemesFragment's host
 * activity. Any other kind does nothing.
 */
package app.home.menu

import aistudio.fluidwallpaper.livefluid.ui.component.home.HomeNewActivity
import aistudio.fluidwallpaper.livefluid.ui.component.themes.ThemesFragment
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.custom.CustomWallpaperActivity
import android.content.Intent
import android.view.View

/**
 * kind picks the target type: 0 HomeNewActivity, 1 ThemesFragment; a wrong pairing throws
 * ClassCastException.
 */
class HomeNewActionClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = target as HomeNewActivity
                activity.runOnUiThread(TabSwitchTask(activity, 1))
            }
            1 -> {
                val fragment = target as ThemesFragment
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                val context = fragment.requireActivity()
                context.startActivity(
                    Intent(context, CustomWallpaperActivity::class.java).apply {
                        // The extra holds the simple class name of the host activity, not of the
                        // fragment.
                        putExtra("key_tracking_screen_from", context::class.java.simpleName)
                    }
                )
            }
        }
    }
}
