/*
 * Handles activity results for the create-done and onboarding preview screens. For create-done, an
 * OK result shows the success dialog, saves a non-empty preset name under key_name_effect in the
 * activity's prefs, and sends a local com.action.change.data broadcast with key_data_change set to
 * true. For onboarding preview, a true result shows loading and then runs the delayed preview in a
 * coroutine bound to the activity's lifecycle.
 */
package screens

import aistudio.fluidwallpaper.livefluid.ui.component.create_done.CreateDoneActivity
import aistudio.fluidwallpaper.livefluid.ui.component.onboarding.OnBoardingPreviewActivity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.tracking.PrefsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One callback serves two screens; kind picks how target and the result are cast, so target must
 * match: 0 for CreateDoneActivity, any other value for OnBoardingPreviewActivity.
 */
class ResultListener(
    val target: Any,
    val kind: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(p0: Any?) {
        when (kind) {
            0 -> {
                val activity0 = target as CreateDoneActivity
                val result = p0 as ActivityResult
                // -1 is Activity.RESULT_OK. A cancelled or other result code only prints a line
                // and skips the dialog, the save and the broadcast.
                if (result.resultCode == -1) {
                    println("DKMMMMMM1")
                    activity0.showSuccessDialog()

                    if (activity0.preset?.name?.isNotEmpty()!!) {
                        PrefsHelper.put(
                            "key_name_effect",
                            activity0.preset?.name,
                            activity0.prefs
                        )
                    }

                    // The guard above holds here too: an empty name is not stored.
                    if (activity0.preset?.name?.isNotEmpty() == true) PrefsHelper.put(
                        "key_name_effect",
                        activity0.preset?.name,
                        activity0.prefs
                    )
                    val intent = Intent("com.action.change.data")
                    intent.putExtra("key_data_change", true)
                    // LocalBroadcastManager delivers only inside this app's process, to receivers
                    // registered for com.action.change.data.
                    LocalBroadcastManager.getInstance(activity0).sendBroadcast(intent)
                }else {
                    println("DKMMMMMM0")
                }
            }

            else -> {
                val activity1 = target as OnBoardingPreviewActivity
                // A false result does nothing: no loading and no preview.
                val isLoadDone = p0 as Boolean
                if (isLoadDone) {
                    activity1.showLoading()
                    // lifecycleScope cancels this coroutine when the activity is destroyed, and
                    // showPreviewAfterDelay starts on an IO dispatcher thread rather than the main
                    // thread.
                    activity1.lifecycleScope.launch(Dispatchers.IO) {
                        activity1.showPreviewAfterDelay()
                    }

                }
            }
        }
    }
}
