package app.ads.listeners

import logging.AppLogger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.concurrent.ExecutorsRegistrar
import xb.l_2
import ya.d_2
import ya.w_2

class InstallationTokenListener : OnCompleteListener<l_2>, d_2 {
    override fun a(container: w_2): Any = ExecutorsRegistrar.a.get()

    override fun onComplete(task: Task<l_2>) {
        // A successful task can still carry a null result, so both are checked before the result
        // is dereferenced.
        if (!task.isSuccessful() || task.getResult() == null) {
            AppLogger.d("Unable to get Installation auth token")
        } else {
            AppLogger.d("Installation auth token: " + (task.getResult()!!.a() + " ..."))
        }
    }
}
