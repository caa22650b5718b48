package logging

import android.util.Log

/**
 * The app's one logger, writing to android.util.Log under the current tag. The nested forms the
 * code calls (logger, tree, logTree, instance) are this same object.
 */
object AppLogger {
    private var currentTag = "LiveFluid"

    val logger: AppLogger get() = this
    val tree: AppLogger get() = this
    val logTree: AppLogger get() = this
    val instance: AppLogger get() = this

    @JvmStatic
    fun setTag(tag: String) {
        currentTag = tag
    }

    @JvmStatic
    fun d(message: String?) {
        Log.d(currentTag, message.toString())
    }

    @JvmStatic
    fun i(message: String?) {
        Log.i(currentTag, message.toString())
    }

    @JvmStatic
    fun e(message: String?) {
        Log.e(currentTag, message.toString())
    }

    @JvmStatic
    fun debug(message: String?) = d(message)

    @JvmStatic
    fun log(message: String?) = d(message)

    @JvmStatic
    fun info(message: String?) = i(message)
}
