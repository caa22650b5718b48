package app.home.menu

import aistudio.fluidwallpaper.livefluid.ui.component.home.HomeActivity
import android.view.View
import popup.SearchPopup

/**
 * kind 0 expects a HomeActivity and selects tab 3; any other kind expects a SearchPopup.
 */
class ClearTextClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> (target as HomeActivity).runOnUiThread(MenuTabSelectRunnable(target, 3))
            else -> {
                val popup = target as SearchPopup
                val editText = popup.editText
                // With no edit text nothing happens; otherwise the query is emptied and the search
                // is run again.
                if (editText != null) {
                    editText.text?.clear()
                    popup.performSearch()
                }
            }
        }
    }
}
