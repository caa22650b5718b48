package coroutines

/** What a scheduler task carries besides its block: its mode (0 non-blocking, 1 blocking) and a hook run after it. */
interface TaskContext {
    fun afterTask()

    fun taskMode(): Int
}
