package app.fluid

import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import app.base.BaseActivity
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
     * Called on the main thread after a capture. Only WallpaperActivity saves anything;
     * WallpaperLiveViewActivity just stops its loading indicator, and other activities are
     * ignored.
     */
    fun run() {
        when (activity) {
            is WallpaperActivity -> {
                val config = activity.config.displayConfigValues()!!
                val customDir = File(activity.externalCacheDir, "Fluids_Custom")
                if (!customDir.exists()) {
                    customDir.mkdirs()
                }
                val presetDir = File(customDir, activity.presetName)
                presetDir.mkdirs()
                // The files land in <externalCacheDir>/Fluids_Custom/<presetName>/ as
                // <presetName>.txt and <presetName>.png. The paths stored in the preset below are
                // built to match them.
                val txtFile = File(presetDir, activity.presetName + ".txt")
                try {
                    val txtStream = FileOutputStream(txtFile)
                    txtStream.write(config.toByteArray(Charsets.UTF_8))
                    txtStream.close()
                    val pngFile = File(presetDir, activity.presetName + ".png")
                    val pngStream = FileOutputStream(pngFile)
                    // PNG is lossless, so the quality value 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, pngStream)
                    pngStream.close()

                    val path =
                        "${customDir.path}/${activity.presetName}"
                    val presetModel = PresetModel(
                        txtPath = "$path/${activity.presetName}.txt",
                        imgPath = "$path/${activity.presetName}.png",
                        lockState = LockState.FREE,
                        name = activity.presetName,
                        type = ItemType.CUSTOM
                    )
                    // CreateDoneActivity by name until that screen is in the build
                    val intent = Intent().setClassName(
                        activity,
                        "aistudio.fluidwallpaper.livefluid.ui.component.create_done.CreateDoneActivity"
                    )
                    intent.putExtra(
                        "key_tracking_screen_from", "WallpaperActivity"
                    )
                    intent.putExtra("KEY_PRESET_MODEL", presetModel)
                    activity.startActivity(intent)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                activity.hideLoading()
            }
            // WallpaperLiveViewActivity by name until that screen is in the build; then
            // `is WallpaperLiveViewActivity -> activity.hideLoading()` again.
            is BaseActivity<*> -> if (activity.javaClass.name.endsWith(".WallpaperLiveViewActivity")) activity.hideLoading()
            else -> {}
        }
    }
}
