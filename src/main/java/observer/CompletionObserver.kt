package observer

/** RxJava's observer of a Completable under the name coroutines.Observable uses. */
typealias CompletionObserver = io.reactivex.rxjava3.core.CompletableObserver
