package app.ads

/**
 * A screen waiting for a native ad. The holder comes even when no ad loaded; its config is then
 * null.
 */
interface AdManager {
    fun onNativeAdLoaded(nativeModel: PrivacyConfig)
}
