/*
 * Sets the CropVideoView's state to END, logs it, and then notifies the view's listener if one is
 * set. Because the state changes first, the listener already sees END.
 */
package cropvideo;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.cropvideoview.CropVideoView;

import android.media.MediaPlayer;

/**
 * END lets the next play2 start again from the beginning.
 */
public class CompletionListener implements MediaPlayer.OnCompletionListener {
    private final CropVideoView view;

    public CompletionListener(CropVideoView view) {
        this.view = view;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        view.state = CropVideoView.PlayerState.END;
        view.log("Video has ended.");
        if (view.listener != null) view.listener.onCompletion();
    }
}
