/*
 * Receives the consent result and continues the splash flow. If consent is granted, it starts
 * AdLoadTask on an IO thread. In every case it then posts AdShowRunnable to the UI thread with the
 * grant flag. A refusal therefore skips the interstitial and moves straight on.
 */
package app.ads.listeners

import aistudio.fluidwallpaper.livefluid.ui.component.splash.SplashActivity
import app.ads.AdManager2
import app.ads.ConsentResultCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * owner must be the SplashActivity, or onResult fails with ClassCastException.
 */
class GdprDismissListener(private val owner: Any) : ConsentResultCallback {

    override fun onResult(granted: Boolean) {
        val waitGdpr =owner as SplashActivity
        println("ROBIN_showGDPRJava_dismiss")
        if (granted) {
            // Schedule the ad preloading task through the Rx schedulers.
            Completable.fromAction(AdLoadTask(waitGdpr))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
        println("showGDPRJava" + AdManager2.splashInterstitial + granted)
        // The preload runs asynchronously, so this post does not wait for AdLoadTask to finish.
        waitGdpr.runOnUiThread(AdShowRunnable(waitGdpr, granted))
    }
}
