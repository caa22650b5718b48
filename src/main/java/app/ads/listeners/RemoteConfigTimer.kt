/*
 * Polls every 100 ms for up to 20.5 seconds until the splash screen is ready, then calls
 * checkRemoteConfigResult. Ready means remote config has loaded, the video has ended, a splash
 * interstitial is held and the video has played at least twice. If time runs out first, onFinish
 * makes the call.
 */
package app.ads.listeners

import logging.AppLogger
import aistudio.fluidwallpaper.livefluid.ui.component.splash.SplashActivity
import android.os.CountDownTimer
import app.ads.AdManager2

class RemoteConfigTimer(private val activity: SplashActivity) : CountDownTimer(20500L, 100L) {

    override fun onTick(j: Long) {
        AppLogger.setTag("SplashActivity")
        AppLogger.d(" loadingRemoteConfig onTick == $j")
        val activity = activity
        if (activity.remoteConfigLoaded && activity.videoEnded && AdManager2.splashInterstitial != null && activity.videoPlayCount >= 2) {
            // Cancelling stops onFinish from calling checkRemoteConfigResult a second time.
            cancel()
            activity.checkRemoteConfigResult()
        }
    }

    override fun onFinish() {
        activity.checkRemoteConfigResult()
    }
}
