package ui.wallpaper.listeners

import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.FluidPreviewActivity
import android.media.MediaPlayer

class MediaCompletionListener(private val activity: FluidPreviewActivity<*>) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        val f = activity
        // A player that was never assigned (the sound has fewer layers) reads as absent.
        if (runCatching { f.mediaPlayer2 }.getOrNull()?.isPlaying == true) {
            f.mediaPlayer2?.stop()
        }

        // mediaPlayer3 is stopped only if it is still playing when a clip completes.
        if (runCatching { f.mediaPlayer3 }.getOrNull()?.isPlaying == true) {
            f.mediaPlayer3?.stop()
        }
    }
}
