/*
 * Ends the splash screen whatever happens to the fallback app-open ad. A load failure, a show
 * failure and a dismissal each log their own marker and then call moveActivity.
 */
package app.ads.listeners

import logging.AppLogger
import aistudio.fluidwallpaper.livefluid.ui.component.splash.SplashActivity
import ads2.AdListener2

class AppOpenFallbackCallback(private val activity: SplashActivity) : AdListener2() {
    override fun onAdFailedToLoad() {
        AppLogger.d("moveActivity 3")
        activity.moveActivity()
    }

    override fun onAdFailedToShow() {
        AppLogger.d("moveActivity 4")
        activity.moveActivity()
    }

    override fun onAdDismissed() {
        AppLogger.d("moveActivity 2")
        activity.moveActivity()
    }
}
