/*
 * A 128-slot ring buffer. addLast writes at producerIndex, poll claims slots by compare-and-set on
 * consumerIndex, and trySteal clears a chosen slot directly. Indices only grow and are masked with
 * 0x7f to pick a slot; for example, index 130 maps to slot 2. blockingTasksInBuffer counts queued
 * tasks whose task mode is 1.
 */
package coroutines

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Fixed-size ring buffer of tasks with atomically updated producer and consumer indices.
 */
class WorkQueue {

    @Volatile
    private var lastScheduledTask: Any? = null

    val buffer = AtomicReferenceArray<Task2?>(128)

    @Volatile
    private var producerIndex = 0

    @Volatile
    private var consumerIndex = 0

    @Volatile
    private var blockingTasksInBuffer = 0

    /**
     * Retrieves and removes task from the head of the queue
     */
    fun poll(): Task2? {
        while (true) {
            val currentConsumerIndex = consumerIndex
            if (currentConsumerIndex - producerIndex == 0) return null
            val index = currentConsumerIndex and 0x7f
            if (CONSUMER_INDEX_UPDATER.compareAndSet(this, currentConsumerIndex, currentConsumerIndex + 1)) {
                // Winning the CAS claims the slot. A null there means trySteal already took it, so
                // the loop moves on to the next index.
                val value = buffer.getAndSet(index, null) ?: continue
                if (value.taskContext.taskMode() == 1) BLOCKING_TASKS_UPDATER.decrementAndGet(this)
                return value
            }
        }
    }

    /**
     * Tries to take the task at the given index when its blocking mode matches [onlyBlocking].
     */
    fun trySteal(stealIndex: Int, onlyBlocking: Boolean): Task2? {
        val index = stealIndex and 0x7f
        val buffer = buffer
        val value = buffer[index]
        // An empty slot or a mode mismatch returns null without touching the buffer.
        if (value == null || (value.taskContext.taskMode() == 1) != onlyBlocking) return null
        var success = false
        while (true) {
            if (buffer.compareAndSet(index, value, null)) {
                success = true
                break
            }
            // The loop stops once the slot holds something else, meaning another taker won.
            if (buffer.get(index) != value) {
                break
            }
        }


        if (!success) return null
        // Since the mode matched, onlyBlocking true means the removed task was blocking.
        if (onlyBlocking) BLOCKING_TASKS_UPDATER.decrementAndGet(this)
        return value
    }

    /**
     * Adds task to the queue. Returns the task itself when the queue is full, null otherwise.
     */
    fun addLast(task: Task2): Task2? {
        // At most 127 tasks are held; when full, the task is returned unqueued.
        if (producerIndex - consumerIndex == 127) return task
        if (task.taskContext.taskMode() == 1) BLOCKING_TASKS_UPDATER.incrementAndGet(this)
        val index = producerIndex and 0x7f
        // After poll advances consumerIndex, it may not have cleared the slot yet, so the producer
        // yields until the slot is empty.
        while(buffer.get(index) != null) {
            Thread.yield();
        }
        // The task is stored before producerIndex advances, so a consumer that sees the new index
        // finds the slot filled.
        buffer.lazySet(index, task)
        PRODUCER_INDEX_UPDATER.incrementAndGet(this)
        return null
    }

    /**
     * These updaters find their volatile fields by name, so renaming a field makes them fail when
     * the class initializes.
     */
    companion object {
        @JvmField
        val LAST_SCHEDULED_TASK_UPDATER: AtomicReferenceFieldUpdater<WorkQueue, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                WorkQueue::class.java,
                Any::class.java,
                "lastScheduledTask"
            )
        @JvmField
        val PRODUCER_INDEX_UPDATER: AtomicIntegerFieldUpdater<WorkQueue> =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue::class.java, "producerIndex")
        @JvmField
        val CONSUMER_INDEX_UPDATER: AtomicIntegerFieldUpdater<WorkQueue> =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue::class.java, "consumerIndex")
        @JvmField
        val BLOCKING_TASKS_UPDATER: AtomicIntegerFieldUpdater<WorkQueue> =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue::class.java, "blockingTasksInBuffer")
    }
}
