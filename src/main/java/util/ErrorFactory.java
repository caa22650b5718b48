package util;

public final class ErrorFactory {
    private ErrorFactory() {
    }

    /** The NullPointerException reported in place of a missing error. */
    public static NullPointerException createException(String message) {
        return new NullPointerException(message);
    }
}
