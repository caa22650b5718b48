package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import java.io.Closeable

/** The coroutine dispatcher base of kotlinx.coroutines under the name the scheduler files use. */
typealias BaseDispatcher = CoroutineDispatcher

/** A dispatcher over its own threads, which close() releases. */
abstract class ExecutorDispatcher : CoroutineDispatcher(), Closeable {
    override fun close() {}
}

object DebugStrings {
    /** The identity hash of [obj] in hex. */
    @JvmStatic
    fun hexAddress(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))
}
