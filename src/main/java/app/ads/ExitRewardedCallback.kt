/*
 * Clears AdManager2.exitRewardedAd when the ad is dismissed; closing does nothing.
 */
package app.ads

import ads2.AdListener2

class ExitRewardedCallback : AdListener2() {
    override fun onAdClosed() {
    }

    override fun onAdDismissed() {
        AdManager2.exitRewardedAd = null
    }
}
