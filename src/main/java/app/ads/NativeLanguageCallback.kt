/*
 * Puts a loaded native ad into AdManager2.nativeLanguage.config and reports the slot to
 * nativeListener, on failure as well.
 */
package app.ads

import admodel.NativeAd
import ads2.AdListener2
import logging.AppLogger

class NativeLanguageCallback : AdListener2() {
    /**
     * Failure reports the slot with whatever config it held before, so a waiting screen still gets
     * a reply.
     */
    override fun onAdFailed() {
        if (AdManager2.nativeLanguage != null) {
            AdManager2.nativeListener?.onNativeAdLoaded(AdManager2.nativeLanguage!!)
        }
    }

    /**
     * With no nativeLanguage holder, the loaded ad is discarded and the listener is not called.
     */
    override fun onNativeLoaded(@org.jetbrains.annotations.NotNull nativeLoaded: NativeAd) {
        println("TRACE_loadNativeLanguage_done")
        AppLogger.logger.info("Load Native Language loaded")
        if (AdManager2.nativeLanguage != null) {
            AdManager2.nativeLanguage!!.config = nativeLoaded
        }
        if (AdManager2.nativeLanguage != null) {
            AdManager2.nativeListener?.onNativeAdLoaded(AdManager2.nativeLanguage!!)
        }
    }
}
