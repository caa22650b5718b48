/*
 * Gives tests a NativeAd subclass with fixed headline, body and call-to-action text and no icon,
 * media or response info. Its destroy only records that it ran, so a test can check that a screen
 * releases its ad.
 */
package app.ads

import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.nativead.NativeAd

/** A filled native ad that tells whether it was destroyed. */
class FilledNative : NativeAd() {
    var destroyed = false
    override fun getHeadline() = "Headline"
    override fun getBody() = "Body"
    override fun getCallToAction() = "Open"
    override fun getIcon(): Image? = null
    override fun getMediaContent(): MediaContent? = null
    override fun getResponseInfo(): ResponseInfo? = null
    override fun setOnPaidEventListener(listener: OnPaidEventListener?) {}
    override fun destroy() {
        destroyed = true
    }
}
