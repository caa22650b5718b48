package app.concurrent

import app.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

/**
 * Calls the undelivered element handler for [element] and reports its failure to [context].
 */
class UndeliveredHandler(
    val function: (Any?) -> Unit,
    val element: Any?,
    val context: CoroutineContext
) : (Throwable) -> Unit {
    /**
     * cause is not used. A failure of the element handler goes to the context's exception
     * handling.
     */
    override fun invoke(cause: Throwable) {
        UndeliveredElements.callUndeliveredHandler(function, element, null)?.let {
            handleCoroutineException(context, it)
        }
    }
}
