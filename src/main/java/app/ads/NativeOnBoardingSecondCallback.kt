/*
 * Puts a loaded native ad into AdManager2.nativeOnBoardingSecond.config and reports the slot to
 * nativeListener, on failure as well.
 */
package app.ads

import admodel.NativeAd
import ads2.AdListener2

class NativeOnBoardingSecondCallback : AdListener2() {
    /**
     * Failure reports the slot with its previous config, so a waiting screen still gets a reply.
     */
    override fun onAdFailed() {
        if (AdManager2.nativeOnBoardingSecond != null) {
            AdManager2.nativeListener?.onNativeAdLoaded(AdManager2.nativeOnBoardingSecond!!)
        }
    }

    /**
     * Without an existing nativeOnBoardingSecond holder, the loaded ad is discarded and no one is
     * notified.
     */
    override fun onNativeLoaded(@org.jetbrains.annotations.NotNull nativeLoaded: NativeAd) {
        if (AdManager2.nativeOnBoardingSecond != null) {
            AdManager2.nativeOnBoardingSecond!!.config = nativeLoaded
        }
        println("TRACE_loadNativeOnBoarding_done")
        if (AdManager2.nativeOnBoardingSecond != null) {
            AdManager2.nativeListener?.onNativeAdLoaded(AdManager2.nativeOnBoardingSecond!!)
        }
    }
}
