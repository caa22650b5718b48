package app.wallpaper.tasks

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview.FenveLiaPreviewActivity
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity
import app.base.BaseActivity
import j.ConnectivityChecker
import j.ViewUtils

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
                ViewUtils.hide(activity.getBinding().itemLoading)
            }

            else -> {
                val activity = target as WallpaperActivity
                // Which group fades in depends on whether the bottom set-wallpaper text is
                // visible; both fade to full opacity over 300 ms.
                if (activity.getBinding().textSetWallpaperBottom.visibility != android.view.View.VISIBLE) {
                    activity.getBinding().layoutTop.root.animate().alpha(1f).setDuration(300).start()
                    activity.getBinding().layoutActions.animate().alpha(1f).setDuration(300).start()
                    activity.getBinding().layoutBottom.root.animate().alpha(1f).setDuration(300).start()
                } else {
                    activity.getBinding().textSetWallpaperBottom.animate().alpha(1f).setDuration(300).start()
                    activity.getBinding().iconSetWallpaperBottom.animate().alpha(1f).setDuration(300).start()
                    activity.getBinding().layoutSetWallpaperBottom.animate().alpha(1f).setDuration(300).start()
                }
            }
        }
    }
}
