/*
 * Continuation base that carries a coroutine context, taken from the completion by default. When
 * asked, it releases its intercepted continuation through the context's interceptor.
 */
package coroutines2

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.Transient
import continuations.Continuation2

public abstract class ContinuationImpl(
    completion: Continuation2<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuation(completion) {

    /**
     * With a null completion the stored context is null, so reading context then throws a
     * NullPointerException.
     */
    constructor(completion: Continuation2<Any?>?) : this(completion, completion?.context)

    public override val context: CoroutineContext
        get() = _context!!

    /**
     * Excluded from Java serialization.
     */
    @Transient
    private var intercepted: Continuation2<Any?>? = null

    public override fun releaseIntercepted() {
        val intercepted = intercepted
        // Only an intercepted continuation distinct from this is released by the interceptor context
        // element.
        if (intercepted != null && intercepted !== this) {
            // The `!!` throws if the context holds no ContinuationInterceptor.
            context[kotlin.coroutines.ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        // Afterwards the field holds the completed marker instead of a live continuation.
        this.intercepted = CompletedContinuation
    }
}
