package transform

/** Turns a value into what the transport sends. */
fun interface ValueTransformer {
    fun apply(value: Any?): Any?
}
