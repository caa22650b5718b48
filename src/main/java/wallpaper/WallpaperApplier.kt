package wallpaper

import android.app.WallpaperManager
import android.graphics.Bitmap
import app.base.BaseActivity
import app.dialog.LoadingImageDialog
import logging.AppLogger
import java.io.IOException

/**
 * Sets a still wallpaper for every set-wallpaper choice: called off the main thread while the
 * loading dialog shows, then closes the dialog and shows the success dialog on the main thread.
 */
object WallpaperApplier {
    fun applyWallpaper(activity: BaseActivity<*>, bitmap: Bitmap, dialog: LoadingImageDialog, type: WallpaperType) {
        val applied = try {
            WallpaperManager.getInstance(activity).setBitmap(bitmap, null, true, type.flag)
            true
        } catch (e: IOException) {
            AppLogger.e("set wallpaper failed: " + e.message)
            false
        }
        activity.runOnUiThread {
            dialog.dismiss()
            if (applied) {
                activity.showSuccessDialog()
            }
        }
    }
}
