package config

/**
 * Debug-only checks of the ad layer; off in the app.
 */
object DebugFlags {
    @JvmField
    var debug: Boolean = false
}
