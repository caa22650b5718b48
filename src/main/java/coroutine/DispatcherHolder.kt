package coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * kotlinx's Dispatchers.Default under the name the callers use.
 */
object DispatcherHolder {
    val default: CoroutineDispatcher = Dispatchers.Default
}
