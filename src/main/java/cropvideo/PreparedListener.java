package cropvideo;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.cropvideoview.CropVideoView;

import android.media.MediaPlayer;

/**
 * Marks the view's player prepared, tells its listener, and replays a play2 request that had to
 * wait for preparation.
 */
public class PreparedListener implements MediaPlayer.OnPreparedListener {
    private final CropVideoView view;

    public PreparedListener(CropVideoView view) {
        this.view = view;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        view.prepared = true;
        view.log("Video is prepared.");
        if (view.listener != null) view.listener.onPrepared();
        if (view.playRequested) {
            view.log("Player is prepared and play() was called.");
            view.play2();
        }
    }
}
