/*
 * Continuation base for restricted suspension. Construction fails with IllegalArgumentException
 * unless the completion is absent or uses EmptyCoroutineContext. Its own context is always
 * EmptyCoroutineContext.
 */
package coroutines2

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext as e_2
import continuations.Continuation2

public abstract class RestrictedContinuation(completion: Continuation2<Any?>?) :
    BaseContinuation(completion) {
    init {
        require(completion == null || completion.context === e_2) {
            "Coroutines with restricted suspension must have EmptyCoroutineContext"
        }
    }

    public override val context: CoroutineContext
        get() = e_2
}
