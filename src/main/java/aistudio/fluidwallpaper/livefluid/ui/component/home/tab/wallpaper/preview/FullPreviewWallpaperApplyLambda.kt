/*
 * Lets the full-screen preview apply its bitmap in one call: invoke creates a loading dialog, has
 * the UI thread show it, and launches FullSetWallpaperCoroutine on the default dispatcher with
 * that same dialog, the activity and the bitmap. It matches FullPreviewWallpaperApplyAltLambda
 * step for step except for the coroutine class.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import android.graphics.Bitmap
import coroutine.CoroutineLauncher
import coroutine.CoroutineScopeFactory
import coroutine.DispatcherHolder
import app.dialog.LoadingImageDialog
import app.fenvelia.EmptyUnitCallback
import setwallpaper.FullSetWallpaperCoroutine
import wallpaper.ShowLoadingDialogTask

class FullPreviewWallpaperApplyLambda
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
        this.activity.runOnUiThread(
                ShowLoadingDialogTask(dialog, 0)
        )
        // One dispatcher instance is used both to build the scope and as the launch context; the
        // null argument and the trailing 2 are passed through as given.
        val dispatcher = DispatcherHolder.default

        CoroutineLauncher.launch(
                CoroutineScopeFactory.getDefaultScope(dispatcher),
                dispatcher,
                FullSetWallpaperCoroutine(
                        this.activity,
                        this.bitmap, dialog, null
                ), 2
        )
    }
}
