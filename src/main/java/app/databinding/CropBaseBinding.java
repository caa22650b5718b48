/*
 * Holds the views of a crop screen, which are two FrameLayouts, a RoundedImageView and a
 * CropVideoView, as final fields assigned once from a subclass constructor.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.cropvideoview.CropVideoView;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CropBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final FrameLayout frameOverlay;
    @NonNull
    public final RoundedImageView imvCrop;
    @NonNull
    public final CropVideoView cropVideo;

    /**
     * Arguments map in order: the first FrameLayout goes to frameContainer, the second to
     * frameOverlay, and then come the image and the video view.
     */
    public CropBaseBinding(Object obj, View view, FrameLayout frameLayout, FrameLayout frameLayout2, RoundedImageView roundedImageView, CropVideoView cropVideoView) {
        super(view, 0, obj);
        this.frameContainer = frameLayout;
        this.frameOverlay = frameLayout2;
        this.imvCrop = roundedImageView;
        this.cropVideo = cropVideoView;
    }
}
