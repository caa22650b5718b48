/*
 * Abstract binding base for a titled header layout, holding a nested toolbar binding, three
 * LinearLayouts, a FrameLayout and two gradient text views as final fields, each set once in the
 * constructor. Subclasses must pass views in constructor order. Swapping two arguments of the same
 * type still compiles but binds the wrong view.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.GradientTextView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GradientTitleBase extends ViewDataBinding {
  @NonNull
  public final FluidSettingsBinding toolbar;

  @NonNull
  public final LinearLayout leftBox;

  @NonNull
  public final LinearLayout rightBox;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final GradientTextView titleText;

  @NonNull
  public final GradientTextView subtitleText;

  @NonNull
  public final LinearLayout bottomBox;

  public GradientTitleBase(Object _bindingComponent, View _root,
      FluidSettingsBinding toolbar, LinearLayout leftBox, LinearLayout rightBox, FrameLayout frame,
      GradientTextView titleText, GradientTextView subtitleText, LinearLayout bottomBox) {
    super(_root, 1, _bindingComponent);
    this.toolbar = toolbar;
    this.leftBox = leftBox;
    this.rightBox = rightBox;
    this.frame = frame;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bottomBox = bottomBox;
  }
}
