/*
 * For kind 0, starts a DownloadStarter download of a FenveLiaPreviewActivity's current wallpaper
 * and routes the results back through DownloadCallback; other kinds do nothing.
 */
package app.wallpaper.tasks

import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview.FenveLiaPreviewActivity
import android.view.KeyEvent
import app.download.DownloadStarter

class WallpaperLoadTask(val target: KeyEvent.Callback, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as FenveLiaPreviewActivity
                DownloadStarter.download(DownloadCallback(activity), activity, activity.model?.wallpaper)
            }
        }
    }
}
