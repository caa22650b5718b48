package continuations

/** Kotlin's Continuation under the name coroutines2 uses. */
typealias Continuation2<T> = kotlin.coroutines.Continuation<T>
