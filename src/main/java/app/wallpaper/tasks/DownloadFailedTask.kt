/*
 * Restores a screen after a download attempt. Kind 0, posted by DownloadCallback.onFailure,
 * reports the failure on FenveLiaPreviewActivity and hides bottomBar2. Any other kind fades views
 * read from the target's binding back to full opacity.
 */
package app.wallpaper.tasks

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview.FenveLiaPreviewActivity
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.BaseActivity
import utils.ConnectivityChecker
import utils.ViewUtils

class DownloadFailedTask(val target: BaseActivity<*>, val typeKindState: Int) : Runnable {
    override fun run() {
        when (typeKindState) {
            0 -> {
                val activity = target as FenveLiaPreviewActivity
                ConnectivityChecker.showToast(activity, activity.getString(R.string.download_failed))
                ViewUtils.hide(activity.binding.bottomBar2)
            }

            else -> {
                // Every caller passes kind 0, and no layout holds these fields, so they are looked up
                // by name on whichever binding the screen has.
                val binding = target.binding
                // Reads a public field of the binding class by reflection. A nested binding
                // contributes its root view, and anything else is cast to View. A missing field
                // throws NoSuchFieldException.
                fun view(name: String) = binding.javaClass.getField(name).get(binding).let { if (it is ViewDataBinding) it.root else it as View }
                // Whether the text is INVISIBLE or GONE, the top, actions and bottom layouts fade
                // in over 300 ms instead.
                if (view("textSetWallpaperBottom").visibility != View.VISIBLE) {
                    view("layoutTop").animate().alpha(1f).setDuration(300).start()
                    view("layoutActions").animate().alpha(1f).setDuration(300).start()
                    view("layoutBottom").animate().alpha(1f).setDuration(300).start()
                } else {
                    view("textSetWallpaperBottom").animate().alpha(1f).setDuration(300).start()
                    view("iconSetWallpaperBottom").animate().alpha(1f).setDuration(300).start()
                    view("layoutSetWallpaperBottom").animate().alpha(1f).setDuration(300).start()
                }
            }
        }
    }
}
