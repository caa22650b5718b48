package exceptions;

public final class Exceptions {
    private Exceptions() {
    }

    /** Rethrows VirtualMachineError, ThreadDeath and LinkageError; returns for anything else. */
    public static void throwIfFatal(Throwable error) {
        io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(error);
    }
}
