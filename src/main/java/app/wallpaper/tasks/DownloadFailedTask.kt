package app.wallpaper.tasks

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview.FenveLiaPreviewActivity
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity
import app.base.BaseActivity
import utils.ConnectivityChecker
import utils.ViewUtils

/**
 * typeKindState 0 handles a failed download on the preview screen; any other value fades controls
 * back in on WallpaperActivity.
 */
class DownloadFailedTask(val target: BaseActivity<*>, val typeKindState: Int) : Runnable {
    override fun run() {
        when (typeKindState) {
            0 -> {
                val activity = target as FenveLiaPreviewActivity
                ConnectivityChecker.showToast(activity, activity.getString(R.string.download_failed))
                ViewUtils.hide(activity.binding.itemLoading)
            }

            else -> {
                val activity = target as WallpaperActivity
                // Which group fades in depends on whether the bottom set-wallpaper text is
                // visible; both fade to full opacity over 300 ms.
                if (activity.binding.textSetWallpaperBottom.visibility != android.view.View.VISIBLE) {
                    activity.binding.layoutTop.root.animate().alpha(1f).setDuration(300).start()
                    activity.binding.layoutActions.animate().alpha(1f).setDuration(300).start()
                    activity.binding.layoutBottom.root.animate().alpha(1f).setDuration(300).start()
                } else {
                    activity.binding.textSetWallpaperBottom.animate().alpha(1f).setDuration(300).start()
                    activity.binding.iconSetWallpaperBottom.animate().alpha(1f).setDuration(300).start()
                    activity.binding.layoutSetWallpaperBottom.animate().alpha(1f).setDuration(300).start()
                }
            }
        }
    }
}
