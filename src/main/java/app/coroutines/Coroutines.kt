@file:OptIn(InternalCoroutinesApi::class)

package app.coroutines

import dispatchers.DebugStrings
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

/** The Main dispatcher type of kotlinx.coroutines under the name app.concurrent uses. */
typealias MainCoroutineDispatcher = kotlinx.coroutines.MainCoroutineDispatcher

/** The identity hash of [obj] in hex, as printed after '@'. */
fun addressOf(obj: Any): String = DebugStrings.hexAddress(obj)

/** Hands [exception] to the context's CoroutineExceptionHandler, or to the thread's uncaught handler. */
fun handleCoroutineException(context: CoroutineContext, exception: Throwable) =
    kotlinx.coroutines.handleCoroutineException(context, exception)
