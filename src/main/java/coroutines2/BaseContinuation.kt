package coroutines2

import continuations.Continuation2

/** A continuation that resumes [completion] when done; releaseIntercepted() runs when it finishes. */
abstract class BaseContinuation(val completion: Continuation2<Any?>?) : Continuation2<Any?>, java.io.Serializable {
    protected open fun releaseIntercepted() {}
}
