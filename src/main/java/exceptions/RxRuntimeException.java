package exceptions;

/** An error of the reactive library itself. */
public class RxRuntimeException extends RuntimeException {
}
