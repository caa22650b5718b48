package setwallpaper

import android.graphics.Bitmap
import app.base.BaseActivity
import app.dialog.LoadingImageDialog
import kotlinx.coroutines.CoroutineScope
import wallpaper.WallpaperApplier
import wallpaper.WallpaperType
import kotlin.coroutines.Continuation

/**
 * A choice of SetWallpaperDialog, launched off the main thread by the preview screens: this one the
 * lock screen, its subclasses the home screen (FullSetWallpaperCoroutine) and both (SetWallpaperAltCoroutine).
 */
open class SetWallpaperCoroutine(
    private val activity: BaseActivity<*>,
    private val bitmap: Bitmap,
    private val dialog: LoadingImageDialog,
    completion: Continuation<*>?,
    private val type: WallpaperType = WallpaperType.LOCK,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WallpaperApplier.applyWallpaper(activity, bitmap, dialog, type)
    }
}
