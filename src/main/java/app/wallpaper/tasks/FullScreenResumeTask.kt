package app.wallpaper.tasks

import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview.FenveLiaPreviewFullActivity
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperFullScreenActivity
import androidx.activity.o_2
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import app.download.DownloadStarter

class FullScreenResumeTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as FenveLiaPreviewFullActivity
                // The result goes to WallpaperGenerator, since DownloadCallback only works with
                // the non-full preview activity.
                DownloadStarter.download(WallpaperGenerator(activity), activity, activity.model?.wallpaper)
            }

            1 -> {
                val activity = target as WallpaperFullScreenActivity
                // Both are nullable and resumed only if already created.
                activity.glSurfaceView?.onResume()
                activity.nativeInterface?.onResume()
            }

            2 -> o_2.a(target as o_2)
            else -> MessagingServiceImpl.b(target as AppLovinCommunicatorMessage)
        }
    }
}
