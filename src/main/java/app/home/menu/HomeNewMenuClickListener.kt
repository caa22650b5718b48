/*
 * Click handler that, for kind 0, switches a HomeNewActivity to tab 0; for any other kind it
 * scrolls a ThemesFragment's list back to the top.
 */
package app.home.menu

import aistudio.fluidwallpaper.livefluid.ui.component.home.HomeNewActivity
import aistudio.fluidwallpaper.livefluid.ui.component.themes.ThemesFragment
import android.view.View

class HomeNewMenuClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = target as HomeNewActivity
                activity.runOnUiThread(TabSwitchTask(activity, 0))
            }
            else -> {
                val fragment = target as ThemesFragment
                fragment.binding.recyclerView.smoothScrollToPosition(0)
            }
        }
    }
}
