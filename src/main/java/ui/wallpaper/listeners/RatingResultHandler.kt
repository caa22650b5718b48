/*
 * Handles the result of a screen opened from WallpaperActivity. On RESULT_OK it shows the success
 * dialog, or the rate dialog once if rating is enabled and no flag is set. It then saves the
 * preset name and broadcasts a data change. Any other result only prints a line.
 */
package ui.wallpaper.listeners

import app.ads.AdConfig
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity
import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.tracking.PrefsHelper
import app.dialog.showRateDialog
import utils.ViewUtils

class RatingResultHandler(private val source: Any) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val f = source as WallpaperActivity

        if (result.resultCode == Activity.RESULT_OK) {
            println("DKMMMMMM1")
            val isRated = PrefsHelper.getFlag("IS_RATED")
            val isFirstRated = PrefsHelper.getFlag("IS_FIRST_RATED")
            // IS_FIRST_RATED is set below the first time the rate dialog shows, so that dialog
            // appears at most once.
            if (isRated || isFirstRated) {
                f.showSuccessDialog()
            } else if (AdConfig.isRateEnabled()) {
                ViewUtils.showRateDialog(f)
                PrefsHelper.setFlag("IS_FIRST_RATED")
                val adview = f.binding.frameLayout
                // Hides the ad frame while the rate dialog is up.
                ViewUtils.hide(adview)
            } else {
                f.showSuccessDialog()
            }

            // Throws if presetModel or its name is null; an empty name is simply not saved.
            val hasName = f.presetModel?.name?.isNotEmpty()!!
            if (hasName) {
                PrefsHelper.put("key_name_effect", f.presetModel?.name, f.prefs)
            }
            LocalBroadcastManager.getInstance(f).sendBroadcast(Intent("com.action.change.data").apply {
                putExtra("key_data_change", true)
            })

        } else {
            println("DKMMMMMM0")
        }
    }

}
