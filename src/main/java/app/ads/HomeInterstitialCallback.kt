/*
 * Stores the delivered home interstitial, even null, in AdManager2.homeInterstitial, replacing the
 * previous value.
 */
package app.ads

import admodel.InterstitialAd2
import ads2.AdListener2

class HomeInterstitialCallback : AdListener2() {
    override fun onInterstitialLoaded(@org.jetbrains.annotations.Nullable interstitial: InterstitialAd2?) {
        AdManager2.homeInterstitial = interstitial
    }
}
