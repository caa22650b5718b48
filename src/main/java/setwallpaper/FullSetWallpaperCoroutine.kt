package setwallpaper

import android.graphics.Bitmap
import app.base.BaseActivity
import app.dialog.LoadingImageDialog
import wallpaper.WallpaperType
import kotlin.coroutines.Continuation

/**
 * The home screen choice of SetWallpaperDialog, launched off the main thread by the preview screens.
 */
class FullSetWallpaperCoroutine(
    activity: BaseActivity<*>,
    bitmap: Bitmap,
    dialog: LoadingImageDialog,
    completion: Continuation<*>?,
) : SetWallpaperCoroutine(activity, bitmap, dialog, completion, WallpaperType.HOME)
