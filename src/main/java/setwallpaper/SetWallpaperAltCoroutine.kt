package setwallpaper

import android.graphics.Bitmap
import app.base.BaseActivity
import app.dialog.LoadingImageDialog
import wallpaper.WallpaperType
import kotlin.coroutines.Continuation

/**
 * The home and lock screens choice of SetWallpaperDialog, launched off the main thread by the preview screens.
 */
class SetWallpaperAltCoroutine(
    activity: BaseActivity<*>,
    bitmap: Bitmap,
    dialog: LoadingImageDialog,
    completion: Continuation<*>?,
) : SetWallpaperCoroutine(activity, bitmap, dialog, completion, WallpaperType.BOTH)
