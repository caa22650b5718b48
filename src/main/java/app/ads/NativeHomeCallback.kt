/*
 * Puts a loaded home native ad into AdManager2.nativeHome.config and reports the slot to
 * AdManager2.nativeListener.
 */
package app.ads

import admodel.NativeAd
import ads2.AdListener2

class NativeHomeCallback : AdListener2() {
    /**
     * On failure, the slot is reported anyway with its config unchanged.
     */
    override fun onAdFailed() {
        if (AdManager2.nativeHome != null) {
            AdManager2.nativeListener?.onNativeAdLoaded(AdManager2.nativeHome!!)
        }
    }

    /**
     * The ad is kept only if the nativeHome holder already exists; otherwise it is dropped and no
     * one is notified.
     */
    override fun onNativeLoaded(@org.jetbrains.annotations.NotNull nativeLoaded: NativeAd) {
        if (AdManager2.nativeHome != null) {
            AdManager2.nativeHome!!.config = nativeLoaded
        }
        if (AdManager2.nativeHome != null) {
            AdManager2.nativeListener?.onNativeAdLoaded(AdManager2.nativeHome!!)
        }
    }
}
