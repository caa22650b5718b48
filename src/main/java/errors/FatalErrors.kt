package errors

import io.reactivex.rxjava3.exceptions.Exceptions

object FatalErrors {
    /** Rethrows VirtualMachineError, ThreadDeath and LinkageError; returns for anything else. */
    @JvmStatic
    fun throwIfFatal(error: Throwable) = Exceptions.throwIfFatal(error)
}
