package coroutines

import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** Runs dispatched blocks on a pool of up to maxPoolSize threads named after the scheduler. */
class CoroutineScheduler(corePoolSize: Int, maxPoolSize: Int, schedulerName: String, idleWorkerKeepAliveNs: Long) {
    private val pool = ThreadPoolExecutor(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, TimeUnit.NANOSECONDS,
        SynchronousQueue()) { Thread(it, schedulerName).apply { isDaemon = true } }

    fun dispatch(block: Runnable, taskContext: TaskContext, tailDispatch: Boolean) =
        pool.execute(RunnableTask(block, System.nanoTime(), taskContext))
}
