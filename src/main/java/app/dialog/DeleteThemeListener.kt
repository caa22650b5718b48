package app.dialog

import android.app.Activity
import android.content.Intent
import app.tracking.FileDeleter
import model.PresetModel
import java.io.File

/**
 * Delete in DeleteThemeDialog: the custom preset's folder (its .txt and .png) goes, and the lists
 * are rebuilt through the broadcast they listen to.
 */
class DeleteThemeListener(private val presetModel: PresetModel, private val activity: Activity) : () -> Unit {
    override fun invoke() {
        FileDeleter.deleteRecursively(File(presetModel.txtPath).parentFile!!)
        activity.sendBroadcast(Intent("action_create_wallpaper_customer"))
    }
}
