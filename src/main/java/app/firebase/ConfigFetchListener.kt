package app.firebase

import app.ads.AdConfig
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Ends the splash's remote config fetch: the fetched values are used from now on, and the
 * waiting screen is told either way.
 */
class ConfigFetchListener : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        AdConfig.remoteConfigReady = task.isSuccessful
        AdConfig.listener?.onConfigReady()
    }
}
