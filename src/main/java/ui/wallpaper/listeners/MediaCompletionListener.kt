package ui.wallpaper.listeners

import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.FluidPreviewActivity
import android.media.MediaPlayer

class MediaCompletionListener(private val activity: FluidPreviewActivity<*>) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        val f = activity
        if (f.mediaPlayer2 != null && f.mediaPlayer2!!.isPlaying) {
            f.mediaPlayer2?.stop()
        }

        // mediaPlayer3 is stopped only if it is still playing when a clip completes.
        if (f.mediaPlayer3?.isPlaying == true) {
            f.mediaPlayer3?.stop()
        }
    }
}
