package coroutines

import dispatchers.DebugStrings

/**
 * Task that runs a plain [Runnable] and then notifies its task context.
 */
class RunnableTask(
    @JvmField val block: Runnable,
    submissionTime: Long,
    taskContext: TaskContext
) : Task2(submissionTime, taskContext) {
    override fun run() {
        // afterTask runs even when block throws, and the exception still propagates afterwards.
        try {
            block.run()
        } finally {
            taskContext.afterTask()
        }
    }

    public override fun toString(): String = "Task[${block.javaClass.simpleName}@${DebugStrings.hexAddress(block)}, $submissionTime, $taskContext]"
}
