package app.events

/**
 * Handles the data a task was posted with (TaskRunner kind 1).
 */
interface TaskHandler {
    fun handle(data: TaskData)
}

class TaskData
