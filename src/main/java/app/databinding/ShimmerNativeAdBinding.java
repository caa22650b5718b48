/*
 * Concrete binding whose root is a ShimmerFrameLayout, stored as ShimmerAdBaseBinding's
 * shimmerContainer. The other seven mapped views are cast once in the constructor and held only as
 * locals: ad unit content, app icon, headline, advertiser, body, MediaView and call-to-action
 * button. The binding untags the root, registers itself under R.id.dataBinding and queues one
 * rebind. That rebind does nothing beyond clearing dirtyFlags.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

public final class ShimmerNativeAdBinding extends ShimmerAdBaseBinding {

   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      ShimmerNativeAdBinding.sViewsWithIds.put(R.id.ad_unit_content, 1);
      ShimmerNativeAdBinding.sViewsWithIds.put(R.id.ad_app_icon, 2);
      ShimmerNativeAdBinding.sViewsWithIds.put(R.id.ad_headline, 3);
      ShimmerNativeAdBinding.sViewsWithIds.put(R.id.ad_advertiser, 4);
      ShimmerNativeAdBinding.sViewsWithIds.put(R.id.ad_body, 5);
      ShimmerNativeAdBinding.sViewsWithIds.put(R.id.ad_media, 6);
      ShimmerNativeAdBinding.sViewsWithIds.put(R.id.ad_call_to_action, 7);
   }

   public ShimmerNativeAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Eight slots: 0 is the root and 1 to 7 follow the ids in the static block, with
      // ad_call_to_action last at slot 7.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, ShimmerNativeAdBinding.sViewsWithIds));
   }

   private ShimmerNativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0 is the root itself, so shimmerContainer and the binding's root are the same view.
      super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
      // Views mapped by id but not exposed as fields.
      TextViewApp adAdvertiser = (TextViewApp) bindings[4];
      // Each cast still runs even though the value stays local, so a view at one of these ids with
      // another type fails here with ClassCastException.
      ImageView adAppIcon = (ImageView) bindings[2];
      TextViewApp adBody = (TextViewApp) bindings[5];
      Button adCallToAction = (Button) bindings[7];
      TextViewApp adHeadline = (TextViewApp) bindings[3];
      MediaView adMedia = (MediaView) bindings[6];
      RelativeLayout adUnitContent = (RelativeLayout) bindings[1];
      this.dirtyFlags = -1L;
      this.shimmerContainer.setTag(null);
      root.setTag(R.id.dataBinding, this);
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
