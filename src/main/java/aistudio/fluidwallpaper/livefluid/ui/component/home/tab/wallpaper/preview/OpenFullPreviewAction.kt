/*
 * Starts FenveLiaPreviewFullActivity with the model under KEY_PRESET_MODEL, the key its setupViews
 * reads. It also passes the launching activity's simple class name under key_tracking_screen_from.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview

import aistudio.fluidwallpaper.livefluid.models.WallpaperModel
import android.content.Intent

class OpenFullPreviewAction(val activity: FenveLiaPreviewActivity, val model: WallpaperModel) :
    () -> Unit {

    override fun invoke() {
        val intent = Intent(activity, FenveLiaPreviewFullActivity::class.java)
        intent.putExtra(
            "key_tracking_screen_from",
            activity.javaClass.simpleName
        )
        intent.putExtra("KEY_PRESET_MODEL", model)

        activity.startActivity(intent)
    }
}
