package app.base

import android.app.Activity

/**
 * The app's live activities in the order they were created: BaseActivity adds itself in onCreate and
 * removes itself in onDestroy.
 */
object ActivityStack {
    @JvmField
    val activities: MutableList<Activity> = ArrayList()

    /**
     * Finishes the top activity (the last one created) and drops it from the stack.
     */
    @JvmStatic
    fun pop() {
        activities.removeLastOrNull()?.finish()
    }

    /**
     * Finishes every activity above the root one, so the user lands back on the screen the task
     * started from (home, once the start flow has finished itself): "done" after making a custom
     * preset returns home, where the create broadcast refreshes the list.
     */
    @JvmStatic
    fun clearAll() {
        while (activities.size > 1) {
            pop()
        }
    }
}
