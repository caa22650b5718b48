/*
 * Closes the custom wallpaper screen when the view it is attached to is clicked.
 */
package app.wallpaper.custom

import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.custom.CustomWallpaperActivity
import android.view.View

class BackClickListener(val activity: CustomWallpaperActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
