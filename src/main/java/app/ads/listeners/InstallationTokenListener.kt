/*
 * Logs the Firebase installation auth token if the task succeeds with a result. Otherwise it logs
 * a failure message, and that includes the case of a successful task whose result is null.
 */
package app.ads.listeners

import logging.AppLogger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.InstallationTokenResult

class InstallationTokenListener : OnCompleteListener<InstallationTokenResult> {
    override fun onComplete(task: Task<InstallationTokenResult>) {
        if (!task.isSuccessful() || task.getResult() == null) {
            AppLogger.d("Unable to get Installation auth token")
        } else {
            AppLogger.d("Installation auth token: " + (task.getResult()!!.token + " ..."))
        }
    }
}
