package ui.wallpaper.listeners

import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperFullScreenActivity
import androidx.activity.result.ActivityResultCallback
import com.applovin.impl.m8_2
import com.applovin.impl.wh_2
import com.applovin.impl.yh_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import executors.ExecutorsHolder

/**
 * One object serves three callback roles, and source must have the type each role casts to, or
 * that call throws ClassCastException.
 */
class ActionResultCallback(private val source: Any)
    : ActivityResultCallback<Any?>, wh_2.a_2, Continuation<Any?, Any?> {

    override fun a(): wh_2 {
        return yh_2.b_2.b(source as m8_2)
    }

    override fun onActivityResult(result: Any?) {
        val activity = source as WallpaperFullScreenActivity
        val isSuccess = result as Boolean
        if (isSuccess) activity.applyChanges()
    }

    /**
     * A failed task with no exception leaves the source unset, and setResult throws if the source
     * was already completed.
     */
    override fun then(task: Task<Any?>): Any? {
        val source = source as TaskCompletionSource<Any?>

        val executor = ExecutorsHolder.executor
        if (task.isSuccessful) {
            source.setResult(task.result)
        } else if (task.exception != null) {
            source.setException(task.exception!!)
        }
        return null
    }
}
