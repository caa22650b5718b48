/*
 * Listener handed to loadRewarded's AdMob adapter; closing the ad triggers nothing.
 */
package app.ads

import ads2.AdListener2

internal class RewardedListener : AdListener2() {
    override fun onAdClosed() {
    }
}
