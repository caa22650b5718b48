package app.ads.listeners

import logging.AppLogger
import aistudio.fluidwallpaper.livefluid.ui.component.splash.SplashActivity
import app.ads.AdTimer
import app.ads.AppOpenLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import ads2.m_2

class AppOpenAdCallback(private val activity: SplashActivity) : m_2() {

    /**
     * Falls back to an app-open ad, unless z4.a_2.a().c() is true, in which case it moves on at
     * once.
     */
    override fun b() {
        val activity = activity
        val fallback = AppOpenFallbackCallback(activity)
        if (z4.a_2.a().c()) {
            fallback.g()
        } else {
            val request = AdRequest.Builder().build()
            // 1 is the portrait orientation argument of this AppOpenAd.load overload.
            AppOpenAd.load(activity, "ca-app-pub-0000000000000000/1111111111", request, 1, AppOpenLoadCallback(activity, fallback))
        }
    }

    override fun a() {
        AppLogger.setTag("SplashActivity")
        AppLogger.d("onAdClosed: ")
        // Stored as epoch milliseconds.
        AdTimer.lastAdClosedTime = System.currentTimeMillis()
        activity.moveActivity()
    }

    override fun c() {
        activity.moveActivity()
    }

    override fun g() {
        activity.moveActivity()
    }
}
