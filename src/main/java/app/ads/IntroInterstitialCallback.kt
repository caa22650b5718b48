/*
 * Stores the delivered intro interstitial, even null, in AdManager2.introInterstitial, replacing
 * the previous value.
 */
package app.ads

import admodel.InterstitialAd2
import ads2.AdListener2

class IntroInterstitialCallback : AdListener2() {
    override fun onInterstitialLoaded(@org.jetbrains.annotations.Nullable interstitial: InterstitialAd2?) {
        AdManager2.introInterstitial = interstitial
    }
}
