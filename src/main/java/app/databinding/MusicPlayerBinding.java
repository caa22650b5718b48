package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/*
   MusicPlayerBinding
   Data binding class for the music player
   Handles UI component binding for music controls with volume seekbars
*/
public abstract class MusicPlayerBinding extends ViewDataBinding {

    // Close button image view
    @NonNull
    public final ImageView closeButton;

    // First volume icon image view
    @NonNull
    public final CircleImageView icon1;

    // Second volume icon image view
    @NonNull
    public final CircleImageView icon2;

    // Third volume icon image view
    @NonNull
    public final CircleImageView icon3;

    // Play button image view
    @NonNull
    public final ImageView playButton;

    // Repeat button image view
    @NonNull
    public final ImageView repeatButton;

    // Music list recycler view
    @NonNull
    public final RecyclerView musicList;

    // Music playback progress bar
    @NonNull
    public final ProgressBar progressBar;

    // First volume control seekbar
    @NonNull
    public final SeekBar volumeSeek1;

    // Second volume control seekbar
    @NonNull
    public final SeekBar volumeSeek2;

    // Third volume control seekbar
    @NonNull
    public final SeekBar volumeSeek3;

    // Text view displaying maximum time
    @NonNull
    public final TextViewApp maxTimeText;

    // Text view displaying current time
    @NonNull
    public final TextViewApp nowTimeText;

    /**
     * Arguments are positional. The three icons, the three seekbars and the two time texts each
     * share a type. Swapping volumeSeek1 and volumeSeek3, for example, still compiles but pairs
     * icons with the wrong slider. maxTimeText comes before nowTimeText.
     */
    public MusicPlayerBinding(Object _bindingComponent, View _root,
            ImageView closeButton, CircleImageView icon1, CircleImageView icon2, CircleImageView icon3,
            ImageView playButton, ImageView repeatButton, RecyclerView musicList, ProgressBar progressBar,
            SeekBar volumeSeek1, SeekBar volumeSeek2, SeekBar volumeSeek3,
            TextViewApp maxTimeText,
            TextViewApp nowTimeText) {
        // The 0 means this binding observes no fields, so no field listeners are set up.
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.playButton = playButton;
        this.repeatButton = repeatButton;
        this.musicList = musicList;
        this.progressBar = progressBar;
        this.volumeSeek1 = volumeSeek1;
        this.volumeSeek2 = volumeSeek2;
        this.volumeSeek3 = volumeSeek3;
        this.maxTimeText = maxTimeText;
        this.nowTimeText = nowTimeText;
    }
}
