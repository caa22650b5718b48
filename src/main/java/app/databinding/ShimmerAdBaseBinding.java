/*
 * Abstract base binding holding one final, non-null ShimmerFrameLayout. ShimmerNativeAdBinding
 * passes its root in, and the 0 passed up means no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerAdBaseBinding extends ViewDataBinding {

   @NonNull
   public final ShimmerFrameLayout shimmerContainer;

   public ShimmerAdBaseBinding(Object _bindingComponent, View _root,
       ShimmerFrameLayout shimmerContainer) {
      super(_bindingComponent, _root, 0);
      this.shimmerContainer = shimmerContainer;
   }
}
