package exceptions;

/** Wraps an error of an unexpected type before it is reported. */
public final class WrappedException extends IllegalStateException {
    public WrappedException(Throwable cause) {
        super("The exception could not be delivered to the consumer: " + cause, cause);
    }
}
