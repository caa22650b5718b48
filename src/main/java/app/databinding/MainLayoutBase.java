package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.fluids.FluidsSurfaceView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the main screen: a frame container, the fluid surface view and a bottom bar,
 * all passed in by subclasses.
 */
public abstract class MainLayoutBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FluidsSurfaceView surfaceView;

  @NonNull
  public final LinearLayout bottomBar;

  public MainLayoutBase(Object _bindingComponent, View _root,
      FrameLayout container, FluidsSurfaceView surfaceView, LinearLayout bottomBar) {
    super(_root, 0, _bindingComponent);
    this.container = container;
    this.surfaceView = surfaceView;
    this.bottomBar = bottomBar;
  }
}
