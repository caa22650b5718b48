/*
 * Binds a RelativeLayout-rooted layout with an AppCompatImageView (R.id.image) and a
 * LottieAnimationView (R.id.loading) to LoadingImageBaseBinding's imageView and loadingView. The
 * public constructor finds the views once. The private one passes them up, clears the root's tag
 * and registers the binding on the root. There are no expressions, so executeBindings just clears
 * dirtyFlags.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ImageLoadingBinding extends LoadingImageBaseBinding {

   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      ImageLoadingBinding.sViewsWithIds.put(R.id.image, 1);
      ImageLoadingBinding.sViewsWithIds.put(R.id.loading, 2);
   }

   public ImageLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Three slots: 0 is the root, 1 is image and 2 is loading.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ImageLoadingBinding.sViewsWithIds));
   }

   private ImageLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order matches the base's parameters here, with the image first and the Lottie view
      // second.
      super(bindingComponent, root, (AppCompatImageView) bindings[1], (LottieAnimationView) bindings[2]);
      this.dirtyFlags = -1L;
      ((RelativeLayout) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Replaces the -1 set above with 1 and queues the first rebind.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }
}
