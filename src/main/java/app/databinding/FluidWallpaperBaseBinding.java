/*
 * Holds the views of a fluid wallpaper screen as final fields that a subclass constructor sets
 * once. navBar is a nested CustomListBaseBinding rather than a View, and it sits next to the
 * FluidsSurfaceView, background image, container and title.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.fluids.FluidsSurfaceView;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FluidWallpaperBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView imvBackground;
    @NonNull
    public final CustomListBaseBinding navBar;
    @NonNull
    public final FluidsSurfaceView fluidSurface;
    @NonNull
    public final TextViewApp textTitle;

    public FluidWallpaperBaseBinding(Object obj, View view, FrameLayout frameLayout, ImageView imageView, CustomListBaseBinding customListBaseBinding, FluidsSurfaceView fluidsSurfaceView, TextViewApp textViewApp) {
        // The int argument is 1 here and in PresetListBaseBinding2, the two shown bases that hold
        // a nested binding; the bases that hold only views pass 0.
        super(view, 1, obj);
        this.frameContainer = frameLayout;
        this.imvBackground = imageView;
        this.navBar = customListBaseBinding;
        this.fluidSurface = fluidsSurfaceView;
        this.textTitle = textViewApp;
    }
}
