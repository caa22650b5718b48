package cropvideo;

import android.media.MediaPlayer;

/**
 * Playback errors are taken as handled, so the player does not report a completion after one.
 */
public class ErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return true;
    }
}
