/*
 * Marker for a finished continuation: reading its context or resuming it throws
 * IllegalStateException. ContinuationImpl stores it after releasing its intercepted continuation.
 */
package coroutines2

import kotlin.coroutines.CoroutineContext
import continuations.Continuation2

object CompletedContinuation : Continuation2<Any?>{
    override val context: CoroutineContext
        get() = error("This continuation is already complete")

    override fun resumeWith(result: Result<Any?>) {
        error("This continuation is already complete")
    }

    override fun toString(): String = "This continuation is already complete"
}
