/*
 * Abstract base binding for the fluid wallpaper preview screen. It holds fourteen views that a
 * subclass picks out of its mapped slots: images, frames, a ConstraintLayout surface container,
 * two FluidsSurfaceView instances and a LinearLayout. The constructor only assigns each argument
 * to its final field and passes the root, 0 and the binding component to ViewDataBinding, so which
 * view lands in which field depends wholly on the argument order the subclass uses.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.fluids.FluidsSurfaceView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FluidPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnZoom;
    @NonNull
    public final FrameLayout frameTop;
    @NonNull
    public final FrameLayout frameBottom;
    @NonNull
    public final ConstraintLayout surfaceFrame;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageSettings;
    @NonNull
    public final ImageView imageShare;
    @NonNull
    public final FrameLayout soundFrame;
    @NonNull
    public final ImageView imageSpeaker;
    @NonNull
    public final ImageView watchAdImage;
    @NonNull
    public final ImageView favoriteImage;
    @NonNull
    public final FluidsSurfaceView surfaceView1;
    @NonNull
    public final FluidsSurfaceView surfaceView2;
    @NonNull
    public final LinearLayout goToSettingsLayout;


    /**
     * Arguments are matched by position only, and neighbours share types. For example,
     * PlayerScreenBinding passes slot 2 as frameTop, slot 1 as frameBottom and slot 15
     * (R.id.image_sound) as soundFrame, so swapping two same-typed arguments compiles but binds
     * the wrong view.
     */
    public FluidPreviewBinding(Object bindingComponent, View rootView, ImageView btnZoom, FrameLayout frameTop, FrameLayout frameBottom, ConstraintLayout surfaceFrame,
                               ImageView imageBack, ImageView imageSettings, ImageView imageShare, FrameLayout soundFrame, ImageView imageSpeaker, ImageView watchAdImage,
                               ImageView favoriteImage, FluidsSurfaceView surfaceView1, FluidsSurfaceView surfaceView2, LinearLayout goToSettingsLayout) {
        super(rootView, 0, bindingComponent);
        this.btnZoom = btnZoom;
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.surfaceFrame = surfaceFrame;
        this.imageBack = imageBack;
        this.imageSettings = imageSettings;
        this.imageShare = imageShare;
        this.soundFrame = soundFrame;
        this.imageSpeaker = imageSpeaker;
        this.watchAdImage = watchAdImage;
        this.favoriteImage = favoriteImage;
        this.surfaceView1 = surfaceView1;
        this.surfaceView2 = surfaceView2;
        this.goToSettingsLayout = goToSettingsLayout;
    }

}
