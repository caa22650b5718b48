package indexing

import java.util.Timer
import java.util.TimerTask

/** Holds the timer that runs the view-indexing task and the task it runs. */
class IndexingManager {
    var timer: Timer? = null
    var scheduledTask: TimerTask? = null

    companion object {
        const val TAG = "IndexingManager"
    }
}
