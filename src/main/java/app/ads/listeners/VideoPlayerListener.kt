package app.ads.listeners

import logging.AppLogger
import aistudio.fluidwallpaper.livefluid.ui.component.splash.SplashActivity
import databinding.ActivitySplashBinding
import k0.e_2

class VideoPlayerListener(private val activity: SplashActivity) : e_2 {
    /**
     * Looping stays off so that each play reaches c(), which counts plays and restarts playback.
     */
    override fun a() {
        (activity.binding as ActivitySplashBinding).videoView.setLooping(false)
        (activity.binding as ActivitySplashBinding).videoView.h.setVolume(0.0f, 0.0f)
        (activity.binding as ActivitySplashBinding).videoView.d()
        println("VIDEO_E1111")
    }

    override fun b(exception: Exception?) {
        val message = exception?.message
        println("VIDEO_E$message")
    }

    override fun c() {
        // Set on every completion so RemoteConfigTimer can see that the video has ended.
        activity.videoEnded = true
        val i = activity.videoPlayCount
        // Moves on once videoPlayCount reaches 3. While moveBlocked is set, playback restarts and
        // the count keeps rising.
        if (i >= 3 && !activity.moveBlocked) {
            AppLogger.d("moveActivity 5")
            activity.moveActivity()
        } else {
            activity.videoPlayCount = i + 1
            (activity.binding as ActivitySplashBinding).videoView.d()
        }
    }
}
