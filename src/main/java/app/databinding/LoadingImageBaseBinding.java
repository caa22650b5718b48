/*
 * Abstract base binding pairing an AppCompatImageView with a LottieAnimationView, both final and
 * non-null. ImageLoadingBinding fills them from its mapped slots 1 and 2, and the 0 passed up
 * means no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingImageBaseBinding extends ViewDataBinding {

   @NonNull
   public final AppCompatImageView imageView;

   @NonNull
   public final LottieAnimationView loadingView;

   public LoadingImageBaseBinding(Object _bindingComponent, View _root,
       AppCompatImageView imageView, LottieAnimationView loadingView) {
      super(_bindingComponent, _root, 0);
      this.imageView = imageView;
      this.loadingView = loadingView;
   }
}
