/*
 * Packages an activity and a bitmap as a no-argument function. Calling it builds a loading dialog,
 * posts the dialog's display to the UI thread, then starts SetWallpaperAltCoroutine on the default
 * dispatcher. The coroutine gets the same bitmap and the same dialog instance, so it holds a
 * reference to the dialog that is being shown.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import android.graphics.Bitmap
import coroutine.CoroutineLauncher
import coroutine.CoroutineScopeFactory
import coroutine.DispatcherHolder
import app.dialog.LoadingImageDialog
import app.fenvelia.EmptyUnitCallback
import setwallpaper.SetWallpaperAltCoroutine
import wallpaper.ShowLoadingDialogTask

class FullPreviewWallpaperApplyAltLambda
/**
 * Applies the provided bitmap as the device wallpaper.
 * 
 * Displays a loading dialog with text `R.string.loading_set_wallpaper` and launches
 * a coroutine to perform the wallpaper application.
 */(
        private val activity: FenveLiaPreviewFullActivity,
        private val bitmap: Bitmap,
) : (() -> Unit) {
    override fun invoke() {
        val dialog = LoadingImageDialog(
                this.activity,
                this.activity.getString(R.string.loading_set_wallpaper),
                EmptyUnitCallback
        )
        // runOnUiThread queues the task when invoke runs off the main thread, so the coroutine
        // launched next can start before the dialog appears.
        this.activity.runOnUiThread(
                ShowLoadingDialogTask(dialog, 0)
        )
        val dispatcher = DispatcherHolder.default

        CoroutineLauncher.launch(
                CoroutineScopeFactory.getDefaultScope(dispatcher),
                dispatcher,
                SetWallpaperAltCoroutine(
                        this.activity,
                        this.bitmap, dialog, null
                ), 2
        )
    }
}
