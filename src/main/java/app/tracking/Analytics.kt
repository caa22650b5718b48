package app.tracking

import android.util.Log

/**
 * The one analytics front. Events are only logged (no analytics backend runs offline). The forms
 * the code calls (track, trackEvent, trackScreen, fromScreenToScreen, tracker.*,
 * AnalyticsTracker.*) all end in logEvent.
 */
object Analytics {
    private const val TAG = "Analytics"

    val tracker: Analytics get() = this

    @JvmStatic
    fun logEvent(event: String) {
        Log.i(TAG, event)
    }

    @JvmStatic
    fun track(event: String) = logEvent(event)

    @JvmStatic
    fun trackEvent(event: String) = logEvent(event)

    @JvmStatic
    fun trackScreen(screen: String) = logEvent("screen_$screen")

    @JvmStatic
    fun fromScreenToScreen(from: String, to: String) = logEvent("${from}_to_$to")

    object AnalyticsTracker {
        @JvmStatic
        fun logEvent(event: String) = Analytics.logEvent(event)

        @JvmStatic
        fun track(event: String) = Analytics.logEvent(event)
    }
}
