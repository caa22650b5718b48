/*
 * Share button handler: it shares at once on versions that need no storage permission, or when
 * that permission is already granted. Otherwise it asks for the permission through
 * permissionLauncher.
 */
package ui.wallpaper.listeners

import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.FluidPreviewActivity
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat

class StoragePermissionClickListener(private val activity: FluidPreviewActivity<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        val f = activity
        // READ_EXTERNAL_STORAGE is only checked on Android 10 (Q) and below, and newer versions
        // share directly.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    f,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                f.shareImage()
            } else {
                // The share then depends on the launcher's callback; a denial shares nothing from
                // here.
                f.permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        } else {
            f.shareImage()
        }

    }
}
