/*
 * Prints an error's stack trace and passes it to the current thread's uncaught-exception handler,
 * so errors with no other destination still reach that handler.
 */
package error;

import exceptions.ProcessingException;
import exceptions.RxRuntimeException;
import exceptions.WrappedException;

import util.ErrorFactory;

public final class ErrorReporter {
    public static void reportError(Throwable error) {
        if (error == null) {
            // A null argument is replaced by an exception with a fixed message, so neither the
            // printing nor the handler ever receives null.
            error = ErrorFactory.createException("onError called with a null Throwable.");
        } else if (!(error instanceof ProcessingException) && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException) && !(error instanceof RxRuntimeException)) {
            // Anything outside the known exception types is wrapped before being reported
            error = new WrappedException(error);
        }

        error.printStackTrace();
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
