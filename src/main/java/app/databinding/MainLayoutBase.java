package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.fluids.FluidsSurfaceView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the onboarding preview: the native-ad frame, the fluid surface view and the
 * Continue button, all passed in by subclasses.
 */
public abstract class MainLayoutBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout frNative;

  @NonNull
  public final FluidsSurfaceView surfaceView;

  @NonNull
  public final LinearLayout tvContinue;

  public MainLayoutBase(Object _bindingComponent, View _root,
      FrameLayout frNative, FluidsSurfaceView surfaceView, LinearLayout tvContinue) {
    super(_root, 0, _bindingComponent);
    this.frNative = frNative;
    this.surfaceView = surfaceView;
    this.tvContinue = tvContinue;
  }
}
