/*
 * A third variant for the full-screen preview activity, which launches SetWallpaperCoroutine
 * instead. The dialog is created first, so the instance shown on the UI thread is the same one
 * handed to the coroutine, which runs on the default dispatcher.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import android.graphics.Bitmap
import coroutine.CoroutineLauncher
import coroutine.CoroutineScopeFactory
import coroutine.DispatcherHolder
import app.dialog.LoadingImageDialog
import app.fenvelia.EmptyUnitCallback
import setwallpaper.SetWallpaperCoroutine
import wallpaper.ShowLoadingDialogTask

class FullPreviewWallpaperApplyOtherLambda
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
        // Only the showing is deferred to the UI thread; when invoke already runs on the main
        // thread, runOnUiThread shows the dialog immediately.
        this.activity.runOnUiThread(ShowLoadingDialogTask(dialog, 0))
        val dispatcher = DispatcherHolder.default
        CoroutineLauncher.launch(
                CoroutineScopeFactory.getDefaultScope(dispatcher),
                dispatcher,
                SetWallpaperCoroutine(
                        this.activity,
                        this.bitmap, dialog, null
                ), 2
        )
    }
}
