/*
 * An Observable whose subscription does nothing: the observer receives no calls.
 */
package coroutines

import observer.CompletionObserver

object EmptyObservable : Observable() {
    override fun subscribeActual(observer: CompletionObserver) {
    }
}
