package exceptions;

/** An error raised while a value was being processed. */
public class ProcessingException extends RuntimeException {
}
