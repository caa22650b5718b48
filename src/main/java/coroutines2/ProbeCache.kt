/*
 * Holds reflective Method handles in a ReflectionCache, with an all-null EMPTY instance and a
 * private nullable cache slot.
 */
package coroutines2

import java.lang.reflect.Method

object ProbeCache {
    class ReflectionCache(
        val getContinuationMethod: Method?,
        val getStackTraceMethod: Method?,
        val getStateMethod: Method?
    )

    private val EMPTY = ReflectionCache(null, null, null)

    private var cache: ProbeCache.ReflectionCache? = null
}
