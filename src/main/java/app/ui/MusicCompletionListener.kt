/*
 * When playback completes, stops the activity's second and third media players, each only if it
 * has been assigned and is playing. isSet probes a lateinit player by reading it and treating the
 * uninitialized-access exception as "not set".
 */
package app.ui

import aistudio.fluidwallpaper.livefluid.ui.component.onboarding.OnBoardingPreviewActivity
import android.media.MediaPlayer

// stops the onboarding media players when playback completes
class MusicCompletionListener(private val activity: OnBoardingPreviewActivity) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        if (isSet { activity.mediaPlayer2 }) {
            if (activity.mediaPlayer2.isPlaying) {
                activity.mediaPlayer2.stop()
            }
        }
        // Same test as above in one condition; && skips isPlaying when the player is unassigned,
        // so that read cannot throw.
        if (isSet { activity.mediaPlayer3 } && activity.mediaPlayer3.isPlaying) {
            activity.mediaPlayer3.stop()
        }

    }

    // lateinit players throw until they are assigned
    private inline fun isSet(player: () -> MediaPlayer): Boolean = try {
        player()
        true
    } catch (e: UninitializedPropertyAccessException) {
        false
    }
}
