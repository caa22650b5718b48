package ads2

/** Hands the close of the full-screen native ad on to the listener of the interstitial before it. */
class AdListenerAdapter(private val callback: AdListener2) : AdListener2() {
    override fun onAdClosed() = callback.onAdClosed()
}
