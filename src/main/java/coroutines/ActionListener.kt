/*
 * Fixed scheduler settings. Core threads are the processor count but never fewer than two, so 1
 * processor gives 2 and 8 give 8. Idle threads are kept for sixty seconds. The two task contexts
 * differ only in the mode they report.
 */
package coroutines

import java.util.concurrent.TimeUnit

/** Settings of the default scheduler and the two task contexts. */
object ActionListener {
    @JvmField
    val CORE_POOL_SIZE = maxOf(2, Runtime.getRuntime().availableProcessors())
    const val MAX_POOL_SIZE = 2097150
    const val DEFAULT_SCHEDULER_NAME = "DefaultDispatcher"
    @JvmField
    val IDLE_WORKER_KEEP_ALIVE_NS = TimeUnit.SECONDS.toNanos(60)

    @JvmField
    val NON_BLOCKING_CONTEXT: TaskContext = Mode(0)
    @JvmField
    val BLOCKING_CONTEXT: TaskContext = Mode(1)

    private class Mode(private val mode: Int) : TaskContext {
        override fun afterTask() {}

        override fun taskMode() = mode
    }
}
