/*
 * Applies the bitmap as the home-screen wallpaper. It shows a LoadingImageDialog, then calls
 * WallpaperApplier.applyWallpaper with WallpaperType.HOME on an IO coroutine, passing the same
 * dialog along.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import android.graphics.Bitmap
import app.dialog.LoadingImageDialog
import app.fenvelia.EmptyUnitCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import wallpaper.ShowLoadingDialogTask
import wallpaper.WallpaperApplier
import wallpaper.WallpaperType

class SetWallpaperAction(val activity: FenveLiaPreviewActivity, val bitmap: Bitmap) : () -> Unit {

    override fun invoke() {
        val loadingImageDialog = LoadingImageDialog(activity, activity.getString(R.string.loading_set_wallpaper), EmptyUnitCallback)
        // runOnUiThread runs inline when called on the UI thread, as from a click. In that case
        // the dialog is shown before the coroutine launches.
        activity.runOnUiThread(ShowLoadingDialogTask(loadingImageDialog, 0))
        val dispatcher = Dispatchers.IO
        CoroutineScope(dispatcher).launch(dispatcher) {
            WallpaperApplier.applyWallpaper(activity, bitmap, loadingImageDialog, WallpaperType.HOME)
        }
    }
}
