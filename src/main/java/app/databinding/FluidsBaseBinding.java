/*
 * Abstract base for a screen binding that holds eleven views as public final fields: frames,
 * several image views, a FluidsSurfaceView and a bottom LinearLayout. Its one constructor passes
 * the root and the binding component up to ViewDataBinding and stores each view argument in the
 * field of the same name. A concrete subclass such as LiveFluidBinding chooses which mapped slot
 * goes into each parameter.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.fluids.FluidsSurfaceView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FluidsBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameTopLeft;

  @NonNull
  public final FrameLayout frNative;

  @NonNull
  public final ImageView imageTopLeft;

  @NonNull
  public final ImageView imageTopRight;

  @NonNull
  public final ImageView imageBottomLeft;

  @NonNull
  public final FrameLayout frameMiddle;

  @NonNull
  public final ImageView imageSpeaker;

  @NonNull
  public final ImageView imageMiddleBottom;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final FluidsSurfaceView fluidSurface;

  @NonNull
  public final LinearLayout bottomPanel;

  public FluidsBaseBinding(Object _bindingComponent, View _root, FrameLayout frameTopLeft,
      FrameLayout frNative, ImageView imageTopLeft, ImageView imageTopRight,
      ImageView imageBottomLeft, FrameLayout frameMiddle, ImageView imageSpeaker,
      ImageView imageMiddleBottom, ImageView ivFav, FluidsSurfaceView fluidSurface,
      LinearLayout bottomPanel) {
    super(_root, 0, _bindingComponent);
    this.frameTopLeft = frameTopLeft;
    this.frNative = frNative;
    this.imageTopLeft = imageTopLeft;
    this.imageTopRight = imageTopRight;
    this.imageBottomLeft = imageBottomLeft;
    this.frameMiddle = frameMiddle;
    this.imageSpeaker = imageSpeaker;
    this.imageMiddleBottom = imageMiddleBottom;
    this.ivFav = ivFav;
    this.fluidSurface = fluidSurface;
    this.bottomPanel = bottomPanel;
  }
}
