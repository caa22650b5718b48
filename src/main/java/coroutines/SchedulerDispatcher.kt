/*
 * Owns one CoroutineScheduler built from the constructor's pool settings. Every block goes to it
 * with the non-blocking task context, and because dispatch is final, subclasses cannot change
 * that.
 */
package coroutines

import dispatchers.ExecutorDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Scheduler for coroutines.
 */
open class SchedulerDispatcher(
    corePoolSize: Int,
    maxPoolSize: Int,
    schedulerName: String,
    idleWorkerKeepAliveNs: Long
) : ExecutorDispatcher() {
    val scheduler = CoroutineScheduler(corePoolSize, maxPoolSize, schedulerName, idleWorkerKeepAliveNs)

    final override fun dispatch(context: CoroutineContext, block: Runnable) = scheduler.dispatch(block, ActionListener.NON_BLOCKING_CONTEXT, false)
}
