/*
 * Base for observable sources: subscribe checks the observer, then delegates to subscribeActual,
 * which subclasses implement.
 */
package coroutines

import errors.FatalErrors
import hooks.HookHolder
import observer.CompletionObserver
import plugins.ErrorHandler

abstract class Observable {

    companion object {
        @JvmField
        var onSubscribeHook: HookHolder.Hook? = null
    }

    abstract fun subscribeActual(observer: CompletionObserver)

    /**
     * A null observer, or a NullPointerException from subscribeActual, propagates as is. Any other
     * throwable goes to FatalErrors.throwIfFatal and ErrorHandler.onError, then is rethrown as the
     * cause of a NullPointerException.
     */
    open fun subscribe(observer: CompletionObserver?) {
        if (observer == null) {
            throw NullPointerException("observer is null")
        }
        try {
            subscribeActual(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            FatalErrors.throwIfFatal(e)
            ErrorHandler.onError(e);
            // can't throw it out
            val npe = NullPointerException("Actually not, but can't pass out an exception otherwise...")
            npe.initCause(e)
            throw npe
        }
    }
}
