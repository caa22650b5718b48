/*
 * Follows the same flow as the full-screen variants but is bound to FenveLiaPreviewActivity.
 * invoke builds a loading dialog, queues its display on the UI thread, and launches
 * SetWallpaperAltCoroutine on the default dispatcher with the activity, the bitmap and that
 * dialog.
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

class PreviewWallpaperApplyAltLambda
/**
 * Shows a loading dialog and launches the coroutine that applies the bitmap as wallpaper.
 */(private val activity: FenveLiaPreviewActivity, private val bitmap: Bitmap) : (() -> Unit) {
    override fun invoke() {
        val dialog = LoadingImageDialog(
                this.activity,
                this.activity.getString(R.string.loading_set_wallpaper),
                EmptyUnitCallback
        )
        this.activity.runOnUiThread(ShowLoadingDialogTask(dialog, 0))
        val dispatcher = DispatcherHolder.default
        // Each invoke creates a new dialog and launches a new coroutine, so repeated calls start
        // separate launches, each with its own dialog.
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
