/*
 * Wraps an interstitial with a loaded flag so that AdFactory can use each ad up once it has been
 * shown.
 */
package admodel

import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * A loaded interstitial; updateAd(null) empties it once it has been shown.
 */
class InterstitialAd2(interstitialAd: InterstitialAd?) {

    lateinit var interstitialAd: InterstitialAd
        private set

    private var loaded = false

    init {
        updateAd(interstitialAd)
    }

    fun updateAd(interstitialAd: InterstitialAd?) {
        if (interstitialAd != null) {
            this.interstitialAd = interstitialAd
        }
        // A null argument clears the flag but keeps the last ad. Read interstitialAd only while
        // isReady is true, because a wrapper built from null never sets the property and reading
        // it throws.
        loaded = interstitialAd != null
    }

    fun isLoaded(): Boolean = loaded

    fun isReady(): Boolean = loaded
}
