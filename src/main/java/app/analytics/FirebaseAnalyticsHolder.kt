/*
 * Lazily creates one FirebaseAnalytics instance from the shared Firebase app's context, checking
 * that app's state first, and hands that same instance to every caller of getAnalytics.
 */
package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import core.FirebaseAppHolder

object FirebaseAnalyticsHolder {
    @JvmField
    @Volatile
    var instance: FirebaseAnalytics? = null
    @JvmField
    val lock = Any()

    @JvmStatic
    fun getAnalytics(): FirebaseAnalytics {
        // The second null test inside the lock keeps racing threads from creating two instances.
        if (instance == null) {
            synchronized(lock) {
                if (instance == null) {
                    val firebaseApp = FirebaseAppHolder.getInstance()
                    firebaseApp.checkState()
                    instance = FirebaseAnalytics.getInstance(firebaseApp.context)
                }
            }
        }
        return instance!!
    }
}
