/*
 * Runnable whose kind chooses the action. A nonzero kind restarts the indexing manager's timer
 * with the given TimerTask, firing at once and then every second, unless CrashGuard has disabled
 * IndexingManager.
 */
package messaging

import android.util.Log
import crashguard.CrashGuard
import indexing.IndexingManager
import java.util.Collections
import java.util.Timer
import java.util.TimerTask

class IndexingRunnable(
    private val kind: Int,
    private val owner: Any,
    private val task: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val callback = owner as GenerationCallback
                Collections.emptyList<Any>()
                throw NullPointerException()
            }
            else -> {
                val data: TimerTask = task as TimerTask
                val manager: IndexingManager = owner as IndexingManager
                val tag: String = IndexingManager.TAG
                if (!CrashGuard.isDisabled(IndexingManager::class.java)) {
                    try {
                        try {
                            // The old timer is cancelled and the scheduled task cleared before a
                            // new timer is made, so an earlier timer stops firing the task.
                            manager.timer?.cancel()
                            manager.scheduledTask = null
                            val timer: Timer = Timer()
                            // With a 0 ms delay and a 1000 ms period, the task runs at once and
                            // then about once a second. At a fixed rate, late runs are caught up.
                            timer.scheduleAtFixedRate(data, 0L, 1000L)
                            manager.timer = timer
                        } catch (ex: Exception) {
                            // A task that is already scheduled or cancelled makes Timer throw.
                            // That error is logged here, and the manager keeps its cancelled old
                            // timer.
                            Log.e(tag, "Error scheduling indexing job", ex)
                        }
                    } catch (thr: Throwable) {
                        // Any other throwable goes to CrashGuard under IndexingManager.
                        CrashGuard.handle(IndexingManager::class.java, thr)
                    }
                }
            }
        }
    }
}
