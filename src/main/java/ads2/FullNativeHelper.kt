package ads2

/** The process-wide helper of the full-screen native ad, made on the first close that shows one. */
class FullNativeHelper {
    companion object {
        @JvmField
        @Volatile
        var instance: FullNativeHelper? = null
    }
}
