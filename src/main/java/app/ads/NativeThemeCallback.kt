/*
 * Puts a loaded theme native ad into AdManager2.nativeTheme.config and reports the slot to
 * nativeListener.
 */
package app.ads

import admodel.NativeAd
import ads2.AdListener2

class NativeThemeCallback : AdListener2() {
    /**
     * On failure, the slot is reported anyway with its config unchanged.
     */
    override fun onAdFailed() {
        if (AdManager2.nativeTheme != null) {
            AdManager2.nativeListener?.onNativeAdLoaded(AdManager2.nativeTheme!!)
        }
    }

    /**
     * The ad is kept only if the nativeTheme holder already exists; otherwise it is dropped
     * silently.
     */
    override fun onNativeLoaded(@org.jetbrains.annotations.NotNull nativeLoaded: NativeAd) {
        if (AdManager2.nativeTheme != null) {
            AdManager2.nativeTheme!!.config = nativeLoaded
        }
        if (AdManager2.nativeTheme != null) {
            AdManager2.nativeListener?.onNativeAdLoaded(AdManager2.nativeTheme!!)
        }
    }
}
