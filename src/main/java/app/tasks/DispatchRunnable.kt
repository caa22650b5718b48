package app.tasks

import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.result.ResultFenveLiaActivity
import com.facebook.internal.s_2
import com.vungle.ads.q_2

class DispatchRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as ResultFenveLiaActivity
                // Posts the kind 0 SaveSuccessRunnable to the UI thread, where the message shows
                // and saved is set.
                activity.runOnUiThread(SaveSuccessRunnable(activity, 0))
            }

            1 -> (target as s_2.b_2).a()
            else -> q_2.a.f(target as q_2)
        }
    }
}
