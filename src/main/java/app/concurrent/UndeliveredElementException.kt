package app.concurrent

/** Thrown (or reported) when the undelivered element handler of a channel fails. */
class UndeliveredElementException(message: String, cause: Throwable) : RuntimeException(message, cause)
