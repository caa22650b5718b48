package app.tasks

import aistudio.fluidwallpaper.livefluid.network.model.GenImageResponse
import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.result.ResultFenveLiaActivity
import android.view.View
import com.applovin.impl.vm
import com.applovin.mediation.MaxError
import concurrency.CallableTask
import java.util.concurrent.Callable

/**
 * kind picks the branch; target and payload must match that branch's casts.
 */
class ResultCallbackRunnable(
    private val kind: Int,
    private val target: Any,
    private val payload: Any
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as ResultFenveLiaActivity
                // Response is stored first so displayGeneratedImage reads it; display waits until
                // wallpaperModel is also set.
                activity.genImageResponse = payload as GenImageResponse
                activity.loadingDialog2?.dismiss()
                if (activity.wallpaperModel != null && activity.genImageResponse != null) activity.displayGeneratedImage()
            }

            1 -> com.applovin.impl.sdk.g_2.a(
                target as com.applovin.impl.sdk.g_2,
                payload as View
            )

            2 -> vm.e(target as vm, payload as MaxError)
            else -> {
                val task = target as Callable<*>
                val callback = payload as CallableTask.Callback
                // Exceptions from call() go to onError; since onSuccess runs inside the try, its
                // own exceptions reach onError too.
                try {
                    callback.onSuccess(task.call())
                } catch (error: Exception) {
                    callback.onError(error)
                }
            }
        }
    }
}
