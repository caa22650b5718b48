/*
 * Counterpart of PreviewWallpaperApplyAltLambda for FenveLiaPreviewActivity that launches
 * SetWallpaperCoroutine. The dialog is shown via the UI thread, and the same instance goes with
 * the activity and bitmap into the coroutine, which is started in the default dispatcher's scope.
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

class PreviewWallpaperApplyLambda
/**
 * Shows a loading dialog and launches the coroutine that applies the bitmap as wallpaper.
 */(private val activity: FenveLiaPreviewActivity, private val bitmap: Bitmap) : (() -> Unit) {
    override fun invoke() {
        // EmptyUnitCallback is given as the dialog's callback argument; the message string is read
        // from the activity's resources at call time.
        val dialog = LoadingImageDialog(
                this.activity,
                this.activity.getString(R.string.loading_set_wallpaper),
                EmptyUnitCallback
        )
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
