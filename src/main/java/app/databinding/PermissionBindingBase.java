/*
 * Keeps a permission layout's two FrameLayouts and its included shimmer binding as final fields,
 * which a subclass sets once in constructor order. The 1 given to ViewDataBinding is its count of
 * observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frAllow;

  @NonNull
  public final ShimmerBaseBinding shimmerBottom;

  public PermissionBindingBase(Object _bindingComponent, View _root, FrameLayout frameLayout,
      FrameLayout frAllow, ShimmerBaseBinding shimmerBottom) {
    super(_bindingComponent, _root, 1);
    this.frameLayout = frameLayout;
    this.frAllow = frAllow;
    this.shimmerBottom = shimmerBottom;
  }
}
