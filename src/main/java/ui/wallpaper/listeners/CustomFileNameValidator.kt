/*
 * Checks a typed preset name against the files in the Fluids_Custom folder of the external cache.
 * For a new name it stores the name, copies the config and asks the renderer for a capture on the
 * IO dispatcher.
 */
package ui.wallpaper.listeners

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.ConnectivityChecker
import java.io.File

class CustomFileNameValidator(private val activity: WallpaperActivity) : (String) -> Unit {
    override fun invoke(input: String) {
        val wallpaperDir = File(activity.externalCacheDir, "Fluids_Custom")
        val presetFile = File("${wallpaperDir.path}/$input")
        // A taken name only shows the error, so the dialog stays open for another try.
        if (presetFile.exists()) {
            ConnectivityChecker.showMessage(activity, activity.getString(R.string.error_file_exists))
        } else {
            activity.previewDialog?.dismiss()
            activity.presetName = input
            activity.copyConfigToLwp()
            activity.showLoading()
            activity.lifecycleScope.launch(Dispatchers.IO) { PresetDialogCoroutine(activity).run() }
        }
    }
}
