package cropvideo;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.cropvideoview.CropVideoView;

import android.graphics.Matrix;
import android.media.MediaPlayer;

/**
 * Keeps the video's size on the view and, for CENTER_CROP, scales the texture so the video fills
 * the view with its aspect ratio kept; the overflow is cut off evenly on both sides.
 */
public class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {
    private final CropVideoView view;

    public VideoSizeChangedListener(CropVideoView view) {
        this.view = view;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        view.videoWidth = width;
        view.videoHeight = height;
        float viewWidth = view.getWidth();
        float viewHeight = view.getHeight();
        if (view.scaleType != ScaleType.CENTER_CROP || width == 0 || height == 0
                || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        float scale = Math.max(viewWidth / width, viewHeight / height);
        Matrix matrix = new Matrix();
        matrix.setScale(width * scale / viewWidth, height * scale / viewHeight,
                viewWidth / 2, viewHeight / 2);
        view.textureView.setTransform(matrix);
    }
}
