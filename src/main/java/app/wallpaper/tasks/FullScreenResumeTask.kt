package app.wallpaper.tasks

import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview.FenveLiaPreviewFullActivity
import android.opengl.GLSurfaceView
import com.magicfluids.NativeInterface
import app.download.DownloadStarter

class FullScreenResumeTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as FenveLiaPreviewFullActivity
                // The result goes to FullDownloadCallback, since DownloadCallback only works with
                // the non-full preview activity.
                DownloadStarter.download(FullDownloadCallback(activity), activity, activity.model?.wallpaper)
            }

            1 -> {
                // FluidPreviewActivity's glSurfaceView and nativeInterface by name until that type
                // is in the build; then `target as FluidPreviewActivity<*>` again.
                // Both are nullable and resumed only if already created.
                (target.javaClass.getMethod("getGlSurfaceView").invoke(target) as GLSurfaceView?)?.onResume()
                (target.javaClass.getMethod("getNativeInterface").invoke(target) as NativeInterface?)?.onResume()
            }
        }
    }
}
