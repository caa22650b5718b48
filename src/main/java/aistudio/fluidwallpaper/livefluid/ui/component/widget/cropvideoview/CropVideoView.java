/*
 * Plays a video through one MediaPlayer into a TextureView, with a FrameLayout beneath it that
 * takes every background call. Each source setter resets the player, sets the data source and
 * starts asynchronous preparation. play2 records the request but starts playback only once the
 * source is set, the player is prepared and the surface exists. If the surface comes last,
 * onSurfaceTextureAvailable replays the request. The state field tracks play, pause and stop.
 * Detaching from the window releases the player.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.widget.cropvideoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;

import cropvideo.CompletionListener;
import cropvideo.CropVideoListener;
import cropvideo.ErrorListener;
import cropvideo.PreparedListener;
import cropvideo.ScaleType;
import cropvideo.VideoSizeChangedListener;

public class CropVideoView extends FrameLayout implements TextureView.SurfaceTextureListener {

    /**
     * Position in milliseconds that a fresh start and a stop seek to.
     */
    public static final int INITIAL_INDEX = 0;

    public enum PlayerState {
        UNINITIALIZED,
        PLAY,
        STOP,
        PAUSE,
        END
    }

    public boolean logEnabled = true;
    public boolean surfaceAvailable;
    public TextureView textureView;
    public FrameLayout container;
    private Surface surface;
    public MediaPlayer mediaPlayer;
    public CropVideoListener listener;
    /**
     * Set by every source setter that succeeds. resetPlayer leaves it unchanged.
     */
    public boolean dataSourceSet;
    public boolean prepared;
    /**
     * Remembers a play2 call that arrived too early, so onSurfaceTextureAvailable can replay it.
     */
    public boolean playRequested;
    public PlayerState state;
    public float videoWidth, videoHeight;
    public ScaleType scaleType;

    public CropVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // In the layout editor no player or texture view is created, so the fields stay null
        // there.
        if (isInEditMode()) return;
        resetPlayer();
        textureView = new TextureView(getContext());
        container = new FrameLayout(getContext());
        removeAllViews();
        // The container is added first, so it is drawn beneath the texture view.
        addView(container);
        addView(textureView);
        setScaleType(ScaleType.CENTER_CROP);
        textureView.setSurfaceTextureListener(this);
    }

    public final void showContainer() {
        container.setVisibility(View.VISIBLE);
    }

    public final void resetPlayer() {
        // A player nulled by release is recreated here. Otherwise the existing one is reset and
        // reused.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.reset();
        }
        prepared = false;
        playRequested = false;
        state = PlayerState.UNINITIALIZED;
    }

    @SuppressLint("LogNotTimber")
    public final void log(String message) {
        if (logEnabled) {
            Log.d(CropVideoView.class.getName(), message);
        }
    }

    public final void play2() {
        if (!dataSourceSet) {
            log("play() was called but data source was not set.");
            return;
        }

        // Every early return below leaves this request pending. For example, a call made before
        // the surface exists returns at the surface check, and the surface callback calls play2
        // again later.
        playRequested = true;
        if (!prepared) {
            log("play() was called but video is not prepared yet, waiting.");
            return;
        }
        if (!surfaceAvailable) {
            log("play() was called but view is not available yet, waiting.");
            return;
        }
        if (state == CropVideoView.PlayerState.PLAY) {
            log("play() was called but video is already playing.");
            return;
        }
        if (state == CropVideoView.PlayerState.PAUSE) {
            // A resume continues from the paused position without seeking.
            log("play() was called but video is paused, resuming.");
            state = CropVideoView.PlayerState.PLAY;
            mediaPlayer.start();
            return;
        }
        // From UNINITIALIZED, STOP or END, playback restarts at the beginning.
        state = CropVideoView.PlayerState.PLAY;
        mediaPlayer.seekTo(INITIAL_INDEX);
        mediaPlayer.start();
    }

    /**
     * A playing video stops where it is; play2 resumes it from there.
     */
    public final void pause() {
        // This does nothing unless the video is playing, which also covers a released player.
        if (mediaPlayer == null || state != CropVideoView.PlayerState.PLAY) return;
        state = CropVideoView.PlayerState.PAUSE;
        mediaPlayer.pause();
    }

    public final void prepare() {
        try {
            mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeChangedListener(this));
            mediaPlayer.setOnCompletionListener(new CompletionListener(this));
            // prepareAsync returns at once. Errors thrown while setting up are reported to the
            // listener and logged rather than rethrown.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new PreparedListener(this));
            mediaPlayer.setOnErrorListener(new ErrorListener());
        } catch (Exception e) {
            if (listener != null) listener.onError(e);
            log(e.getMessage());
        }
    }

    public final void release() {
        if (mediaPlayer == null) return;
        if (mediaPlayer != null)
            mediaPlayer.reset();
        if (mediaPlayer != null)
            mediaPlayer.release();
        // Until a source setter runs resetPlayer again, methods that use the player directly, such
        // as getDuration and setLooping, have no player to call.
        mediaPlayer = null;
    }

    public final void setUriData(Context context, Uri videoUri){
        resetPlayer();
        try {
            mediaPlayer.setDataSource(context, videoUri);
            // The audio stream type is set after the data source and before prepare runs.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            dataSourceSet = true;
            prepare();
        } catch (IOException e) {
            if (listener != null)
                listener.onError(e);
            System.out.println("VIDEO_E"+e.getMessage());
            log(e.getMessage());
        }
    }

    public int getCurrentPosition() {
        // Both getters read the live player directly.
        return mediaPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    public PlayerState getState() {
        return state;
    }

    public float getVideoHeight() {
        return videoHeight;
    }

    public float getVideoWidth() {
        return videoWidth;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mediaPlayer == null) return;
        // Only a video that is still playing is moved to STOP and rewound. In every case where a
        // player exists, it is then released.
        if (mediaPlayer != null ? mediaPlayer.isPlaying() : false) {
            if (state == CropVideoView.PlayerState.STOP) {
                log("stop() was called but video already stopped.");
            } else if (state == CropVideoView.PlayerState.END) {
                log("stop() was called but video already ended.");
            } else {
                state = CropVideoView.PlayerState.STOP;
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    mediaPlayer.seekTo(INITIAL_INDEX);
                }
            }
        }
        release();
        log("view detached from window");
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        if (mediaPlayer != null) {
            // The Surface is kept so that onSurfaceTextureDestroyed can release it. With no
            // player, nothing is attached and surfaceAvailable stays false.
            mediaPlayer.setSurface(surface = new Surface(surfaceTexture));
            surfaceAvailable = true;
            // This completes a play request that was waiting only for the surface.
            if (dataSourceSet && playRequested && prepared) {
                log("View is available and play() was called.");
                play2();
            }

        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (surface != null) {
            surface.release();
            surface = null;
        }
        surfaceTexture.release();
        // Returning false tells TextureView that the SurfaceTexture is released here rather than
        // by the view.
        return false;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    public void setAssetData(@NonNull String assetPath) {
        resetPlayer();
        try {
            // openFd failures such as a missing asset are caught below. The descriptor overload
            // resets the player again and closes the descriptor.
            setDataSource(getContext().getAssets().openFd(assetPath));
        } catch (Exception e) {
            if (listener != null) listener.onError(e);
            log(e.getMessage());
        }
    }

    @Override
    public void setBackground(Drawable drawable) {
        // The View constructor applies a background attribute before the container exists; the
        // view keeps that one itself.
        if (container == null) {
            super.setBackground(drawable);
            return;
        }
        showContainer();
        container.setBackground(drawable);
    }

    @Override
    public void setBackgroundColor(int i) {
        // The background goes to the container beneath the texture view and makes it visible. The
        // same holds for the other background overrides below.
        showContainer();
        container.setBackgroundColor(i);
    }

    @Override
    public void setBackgroundResource(int i) {
        showContainer();
        container.setBackgroundResource(i);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setBackgroundTintList(ColorStateList colorStateList) {
        showContainer();
        container.setBackgroundTintList(colorStateList);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setBackgroundTintMode(PorterDuff.Mode mode) {
        showContainer();
        container.setBackgroundTintMode(mode);
    }

    /**
     * Takes a path or URL string. Unlike setUriData, this does not set an audio stream type.
     */
    public void setDataSource(String str) {
        resetPlayer();
        try {
            mediaPlayer.setDataSource(str);
            dataSourceSet = true;
            prepare();
        } catch (IOException e) {
            if (listener != null) listener.onError(e);
            log(e.getMessage());
        }
    }

    @Override
    public void setDrawingCacheBackgroundColor(int i) {
        showContainer();
        container.setDrawingCacheBackgroundColor(i);
    }

    public void setListener(CropVideoListener videoListener) {
        this.listener = videoListener;
    }

    public void setLogOn(Boolean bool) {
        this.logEnabled = bool;
    }

    public void setLooping(boolean z) {
        mediaPlayer.setLooping(z);
    }

    public void setRawData(int i) {
        resetPlayer();
        try {
            // Works like setAssetData but opens a raw resource by its id.
            setDataSource(getResources().openRawResourceFd(i));
        } catch (Exception e) {
            if (listener != null) listener.onError(e);
            log(e.getMessage());
        }
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setDataSource(AssetFileDescriptor fd) {
        resetPlayer();
        try {
            // Raw resources and assets sit inside the package file, so the offset and length
            // select this entry's bytes within it.
            long startOffset = fd.getStartOffset();
            long declaredLength = fd.getLength();
            mediaPlayer.setDataSource(fd.getFileDescriptor(), startOffset, declaredLength);
            dataSourceSet = true;
            prepare();
        } catch (IOException e) {
            if (listener != null) listener.onError(e);
            log(e.getMessage());
        } finally {
            // The player holds its own copy of the descriptor.
            try {
                fd.close();
            } catch (IOException e) {
                log(e.getMessage());
            }
        }
    }
}
