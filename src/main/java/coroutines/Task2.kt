/*
 * A Runnable carrying a submission time and task context. The no-argument form uses 0 and the
 * non-blocking context.
 */
package coroutines

abstract class Task2(
    @JvmField var submissionTime: Long,
    @JvmField var taskContext: TaskContext
) : Runnable {
    constructor() : this(0, ActionListener.NON_BLOCKING_CONTEXT)
}
