/*
 * Reacts to an interstitial ad's lifecycle events and keeps the held ad fresh. When the ad closes,
 * the caller either hears the close at once or, with showFullNative set and native ads cached in
 * the shared pool, FullNativeActivity is started with a PreloadedAd wrapping the caller's
 * listener. After a close or a failed show, a new interstitial is requested for the same ad unit,
 * and adHolder and the caller are updated from the result. onNextAction is passed straight through
 * to the caller.
 */
package ads2

import android.content.Context
import android.content.Intent
import android.util.Log
import com.ads.control.activity.FullNativeActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import callbacks.AdCallback
import ads.admob.AdManager
import admodel.InterstitialAd2
import app.holder.AdsHolder

class InterstitialAdListener(
    val host: AdFactory,
    val showFullNative: Boolean,
    val context: Context,
    val callback: AdListener2,
    val adHolder: InterstitialAd2
) : AdCallback() {
    /**
     * Fixed at true, so both callbacks always take the reload branch.
     */
    val reloadAds: Boolean = true

    override fun onAdOpened() {}

    override fun onAdClosed() {
        Log.d("ITGAd", "onAdClosed: ")
        if (showFullNative) {
            // Lazily create the shared helper instance
            if (FullNativeHelper.instance == null) {
                synchronized(FullNativeHelper::class.java) {
                    FullNativeHelper.instance = FullNativeHelper()
                }
            }
            // Checked for both null and emptiness, since the pool's ad arrives asynchronously
            // after loading starts.
            val pool = AdsHolder.adPool
            // With no cached native ad, the caller hears the close instead of FullNativeActivity
            // being opened.
            if (pool == null || pool.ads.isEmpty()) {
                callback.onAdClosed()
            } else {
                val fullNativeListener = AdListenerAdapter(callback)
                // Stored in the activity's static slot before startActivity, so the adapter around
                // the caller is already in place when the activity is launched.
                FullNativeActivity.AdHolder.preloadedAd = PreloadedAd(fullNativeListener)
                context.startActivity(Intent(context, FullNativeActivity::class.java))
            }
        } else {
            callback.onAdClosed()
        }

        if (reloadAds) {
            // The reload reuses the unit ID of the ad just closed. On success it replaces the held
            // ad and reports it through onInterstitialLoaded.
            AdManager.getInstance()
            AdManager.loadInterstitialAd(
                context, adHolder.interstitialAd.adUnitId,
                object : AdCallback() {
                    override fun onInterstitialLoaded(interstitialAd: InterstitialAd?) {
                        Log.d("ITGAd", "Admob shouldReloadAds success")
                        adHolder.updateAd(interstitialAd)
                        // The caller receives the updated holder rather than the raw ad.
                        callback.onInterstitialLoaded(adHolder)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                        // Clears the held ad when the reload fails, before the caller is told.
                        adHolder.updateAd(null)
                        callback.onAdFailedToLoad()
                    }

                    override fun onAdFailedToShow(adError: AdError?) {
                        callback.onAdFailedToShowFullScreenContent()
                    }
                })
        } else {
            adHolder.updateAd(null)
        }
    }

    override fun onAdFailedToShow(adError: AdError?) {
        Log.d("ITGAd", "onAdFailedToShow: ")
        // The caller hears the failure before the reload is requested.
        callback.onAdFailedToShowFullScreenContent()

        if (reloadAds) {
            AdManager.getInstance()
            AdManager.loadInterstitialAd(
                context, adHolder.interstitialAd.adUnitId,
                object : AdCallback() {
                    override fun onInterstitialLoaded(interstitialAd: InterstitialAd?) {
                        Log.d("ITGAd", "Admob shouldReloadAds success")
                        adHolder.updateAd(interstitialAd)
                        callback.onInterstitialLoaded(adHolder)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                        // Unlike the close path, a failed reload here leaves the held ad as it is.
                        callback.onAdFailedToLoad()
                    }

                    override fun onAdFailedToShow(adError: AdError?) {
                        callback.onAdFailedToShowFullScreenContent()
                    }
                })

        } else {
            adHolder.updateAd(null)
        }
    }

    override fun onNextAction() {
        Log.d("ITGAd", "onNextAction: ")
        callback.onNextAction()
    }

}
