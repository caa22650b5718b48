/*
 * Abstract binding base that keeps the root ShimmerFrameLayout as a final field. NativeAdBinding
 * extends it, and MainLayoutBinding2 holds its included ad placeholder as this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerFrameBase extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerFrame;

  public ShimmerFrameBase(Object _bindingComponent, View _root,
      ShimmerFrameLayout shimmerFrame) {
    super(_root, 0, _bindingComponent);
    this.shimmerFrame = shimmerFrame;
  }
}
