package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * kotlinx's CoroutineScope(context) in the form the callers were written in.
 */
object CoroutineScopeFactory {
    fun getDefaultScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
