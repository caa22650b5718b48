/*
 * Stores the delivered splash interstitial, even null, in AdManager2.splashInterstitial, replacing
 * the previous value.
 */
package app.ads

import admodel.InterstitialAd2
import ads2.AdListener2

class SplashInterstitialCallback : AdListener2() {
    override fun onInterstitialLoaded(@org.jetbrains.annotations.Nullable interstitial: InterstitialAd2?) {
        AdManager2.splashInterstitial = interstitial
    }
}
