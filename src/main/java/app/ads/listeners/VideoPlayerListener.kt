/*
 * Drives the splash video. Once the video is prepared, it starts muted playback. On each
 * completion it marks the video ended and then either leaves the splash screen or replays the
 * video.
 */
package app.ads.listeners

import logging.AppLogger
import aistudio.fluidwallpaper.livefluid.ui.component.splash.SplashActivity
import cropvideo.CropVideoListener

class VideoPlayerListener(private val activity: SplashActivity) : CropVideoListener {
    /**
     * Looping stays off so that each play reaches onCompletion(), which counts plays and restarts
     * playback.
     */
    override fun onPrepared() {
        activity.binding.cropVideo.setLooping(false)
        activity.binding.cropVideo.mediaPlayer.setVolume(0.0f, 0.0f)
        activity.binding.cropVideo.play2()
        println("VIDEO_E1111")
    }

    override fun onError(exception: Exception?) {
        // If the exception or its message is null, the output is "VIDEO_Enull", because string
        // templates render null as "null".
        val message = exception?.message
        println("VIDEO_E$message")
    }

    override fun onCompletion() {
        activity.videoEnded = true
        val i = activity.videoPlayCount
        // With the count at 3 and moveBlocked false, the activity moves on. With the count at 2,
        // it becomes 3 and the video replays. While moveBlocked is true, the count keeps rising
        // and the video keeps replaying.
        if (i >= 3 && !activity.moveBlocked) {
            AppLogger.d("moveActivity 5")
            activity.moveActivity()
        } else {
            activity.videoPlayCount = i + 1
            activity.binding.cropVideo.play2()
        }
    }
}
