/*
 * Abstract binding base that holds a FrameLayout container and a nested ShimmerAdBaseBinding; its
 * constructor passes the root and the component to ViewDataBinding and stores both for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ShimmerAdBaseBinding shimmerAdsBinding;

  public FrameBaseBinding(Object _bindingComponent, View _root, FrameLayout frameContainer,
      ShimmerAdBaseBinding shimmerAdsBinding) {
    super(_root, 1, _bindingComponent);
    this.frameContainer = frameContainer;
    this.shimmerAdsBinding = shimmerAdsBinding;
  }
}
