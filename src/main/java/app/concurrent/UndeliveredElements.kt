package app.concurrent

object UndeliveredElements {
    /**
     * Calls [function] with [element] as argument. If it throws, returns a new [UndeliveredElementException]
     * when [atCaller] is `null` or already has that cause; otherwise adds the error to [atCaller] as suppressed.
     */
    @JvmStatic
    fun <E> callUndeliveredHandler(
        function: (E) -> Unit,
        element: E,
        atCaller: UndeliveredElementException?
    ): UndeliveredElementException? {
        // Returns atCaller unchanged when function succeeds, so null in gives null out.
        try {
            function(element)
        } catch (ex: Throwable) {
            // When atCaller already wraps this same throwable, a new exception is returned rather
            // than adding it again as suppressed.
            return if (atCaller == null || atCaller.cause === ex) UndeliveredElementException(
                "Exception in undelivered element handler for $element", ex
            ) else atCaller.apply { addSuppressed(ex) }
        }
        return atCaller
    }
}
