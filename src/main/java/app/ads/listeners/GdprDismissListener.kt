package app.ads.listeners

import aistudio.fluidwallpaper.livefluid.ui.component.splash.SplashActivity
import app.ads.ConsentResultCallback
import app.ads.InterstitialAdManager
import com.applovin.impl.ql
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl

/**
 * The type owner must have depends on the call: onResult needs a SplashActivity, and apply needs
 * the AppLovin type that kind selects. A wrong type throws ClassCastException.
 */
class GdprDismissListener(private val owner: Any, private val kind: Int) : ConsentResultCallback, e1.a_2 {

    override fun onResult(granted: Boolean) {
        val waitGdpr =owner as SplashActivity
        println("ROBIN_showGDPRJava_dismiss")
        if (granted) {
            // Schedule the ad preloading task through the Rx schedulers.
            val fromAction = se.a_2(AdLoadTask(waitGdpr))
            // Preloading subscribes on pf.a_2.a and observes on ke.a_2.a. A null scheduler fails
            // fast with NullPointerException.
            val scheduler = pf.a_2.a ?: throw NullPointerException("scheduler is null")
            val subscribeOn = se.c_2(fromAction, scheduler)
            val mainScheduler = ke.a_2.a ?: throw NullPointerException("scheduler == null")
            se.b_2(subscribeOn, mainScheduler).a(re.a_2())
        }
        println("showGDPRJava" + InterstitialAdManager.splashInterstitial + granted)
        // Runs whether or not consent was granted. When granted is false, AdShowRunnable moves on
        // without ads.
        waitGdpr.runOnUiThread(AdShowRunnable(waitGdpr, granted))
    }

    // kind selects which AppLovin helper this instance forwards to
    override fun apply(o: Any?): Any = when (kind) {
        1 -> com.applovin.impl.sdk.ad.b_2.N(owner as com.applovin.impl.sdk.ad.b_2, o as ql)
        else -> AppLovinNativeAdImpl.y(owner as AppLovinNativeAdImpl, o as ql)
    }
}
