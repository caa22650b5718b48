package coroutines

import app.concurrent.ConcurrentQueue

/**
 * Concurrent queue holding scheduler tasks.
 */
class TaskLocal : ConcurrentQueue<Task2>()
