package plugins

import io.reactivex.rxjava3.plugins.RxJavaPlugins

object ErrorHandler {
    /** Hands an error that has nowhere to go to RxJava's global error handler. */
    @JvmStatic
    fun onError(error: Throwable) = RxJavaPlugins.onError(error)
}
