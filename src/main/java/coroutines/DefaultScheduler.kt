/*
 * A single shared SchedulerDispatcher built from the ActionListener pool settings. Calling close
 * always throws.
 */
package coroutines

object DefaultScheduler : SchedulerDispatcher(
    ActionListener.CORE_POOL_SIZE,
    ActionListener.MAX_POOL_SIZE, ActionListener.DEFAULT_SCHEDULER_NAME, ActionListener.IDLE_WORKER_KEEP_ALIVE_NS
)  {
    override fun toString(): String = "Dispatchers.Default"
    public override fun close(): Unit = throw UnsupportedOperationException("Dispatchers.Default cannot be closed")
}
