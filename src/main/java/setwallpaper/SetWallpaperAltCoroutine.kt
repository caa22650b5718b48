package setwallpaper

import android.graphics.Bitmap
import app.base.BaseActivity
import app.dialog.LoadingImageDialog
import kotlinx.coroutines.CoroutineScope
import wallpaper.WallpaperApplier
import wallpaper.WallpaperType
import kotlin.coroutines.Continuation

/**
 * The home and lock screens choice of SetWallpaperDialog, launched off the main thread by the preview screens.
 */
class SetWallpaperAltCoroutine(
    private val activity: BaseActivity<*>,
    private val bitmap: Bitmap,
    private val dialog: LoadingImageDialog,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WallpaperApplier.applyWallpaper(activity, bitmap, dialog, WallpaperType.BOTH)
    }
}
