/*
 * Turns a captured fluid bitmap into either a saved custom preset or a share, depending on the
 * activity it was built with. For a WallpaperActivity with a preset name, run writes the current
 * config text and a PNG into Fluids_Custom/<name> under the external cache. It then builds a
 * PresetModel pointing at those files and opens CreateDoneActivity. Otherwise, for a
 * FluidPreviewActivity or an unnamed WallpaperActivity, share writes the PNG to the internal cache
 * and offers it through a chooser.
 */
package app.fluid

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.create_done.CreateDoneActivity
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.FluidPreviewActivity
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.widget.Toast
import androidx.core.content.FileProvider
import app.tracking.ItemType
import model.LockState
import model.PresetModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.text.Charsets

class SaveBitmapCoroutine(
    private val activity: Activity,
    private val bitmap: Bitmap
) {
    /**
     * Called on the main thread after a capture. WallpaperActivity saves it as a custom preset
     * once a name is set (SetNameDialog); the editor's share, the live preview and its full
     * screen stop their loading indicator and share it as a PNG, and other activities are ignored.
     */
    fun run() {
        when {
            // Branch order matters: a named WallpaperActivity is taken here, so the second branch
            // sees a WallpaperActivity only when its name is empty.
            activity is WallpaperActivity && activity.presetName.isNotEmpty() -> {
                // A null config throws here, outside the IOException handler, before any file is
                // written.
                val config = activity.config.displayConfigValues()!!
                val customDir = File(activity.externalCacheDir, "Fluids_Custom")
                if (!customDir.exists()) {
                    customDir.mkdirs()
                }
                val presetDir = File(customDir, activity.presetName)
                presetDir.mkdirs()
                // FileOutputStream truncates existing files, so reusing a preset name overwrites
                // that preset's text and image.
                val txtFile = File(presetDir, activity.presetName + ".txt")
                try {
                    val txtStream = FileOutputStream(txtFile)
                    try {
                        txtStream.write(config.toByteArray(Charsets.UTF_8))
                    } finally {
                        txtStream.close()
                    }
                    val pngFile = File(presetDir, activity.presetName + ".png")
                    val pngStream = FileOutputStream(pngFile)
                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, pngStream)
                    } finally {
                        pngStream.close()
                    }

                    // Rebuilt from customDir so it names presetDir; for the name Ocean the paths
                    // end in Fluids_Custom/Ocean/Ocean.txt and Fluids_Custom/Ocean/Ocean.png.
                    val path =
                        "${customDir.path}/${activity.presetName}"
                    val presetModel = PresetModel(
                        txtPath = "$path/${activity.presetName}.txt",
                        imgPath = "$path/${activity.presetName}.png",
                        lockState = LockState.FREE,
                        name = activity.presetName,
                        type = ItemType.CUSTOM
                    )
                    val intent = Intent(
                        activity,
                        CreateDoneActivity::class.java
                    )
                    intent.putExtra(
                        "key_tracking_screen_from", "WallpaperActivity"
                    )
                    intent.putExtra("KEY_PRESET_MODEL", presetModel)
                    activity.startActivity(intent)
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(activity, R.string.save_failed, Toast.LENGTH_SHORT).show()
                }
                activity.hideLoading()
            }
            activity is FluidPreviewActivity<*> || activity is WallpaperActivity -> {
                activity.hideLoading()
                share(activity)
            }
            else -> {}
        }
    }

    /**
     * The picture goes to the app's cache (share/fluid.png) and out through its FileProvider to
     * whichever app the user picks.
     */
    private fun share(activity: Activity) {
        val file = File(activity.cacheDir, "share/fluid.png")
        // Each share reuses share/fluid.png, overwriting the previous image.
        file.parentFile?.mkdirs()
        try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: IOException) {
            e.printStackTrace()
            // A write failure ends the share silently, with no chooser shown.
            return
        }
        // The authority is the package name plus .provider; FileProvider throws
        // IllegalArgumentException unless a provider with that authority is declared and covers
        // the share directory.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
        // The read-URI grant lets the chosen app open the content URI without file permissions of
        // its own.
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(send, null))
    }
}
