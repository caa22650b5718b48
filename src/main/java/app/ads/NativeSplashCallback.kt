/*
 * Puts a loaded splash native ad into AdManager2.nativeSplash.config and reports the slot to
 * nativeListener.
 */
package app.ads

import admodel.NativeAd
import ads2.AdListener2

class NativeSplashCallback : AdListener2() {
    /**
     * On failure, the slot is reported anyway with its config unchanged.
     */
    override fun onAdFailed() {
        if (AdManager2.nativeSplash != null) {
            AdManager2.nativeListener?.onNativeAdLoaded(AdManager2.nativeSplash!!)
        }
    }

    /**
     * The ad is kept only if the nativeSplash holder already exists; otherwise it is dropped
     * silently.
     */
    override fun onNativeLoaded(@org.jetbrains.annotations.NotNull nativeLoaded: NativeAd) {
        if (AdManager2.nativeSplash != null) {
            AdManager2.nativeSplash!!.config = nativeLoaded
        }
        if (AdManager2.nativeSplash != null) {
            AdManager2.nativeListener?.onNativeAdLoaded(AdManager2.nativeSplash!!)
        }
    }
}
