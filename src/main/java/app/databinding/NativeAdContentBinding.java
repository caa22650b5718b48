/*
 * Concrete binding for a layout whose root is a ShimmerFrameLayout, and that root is the only view
 * passed to ShimmerBaseBinding. The other seven mapped views are cast in the constructor and kept
 * as locals: ad unit content, call-to-action button, app icon, headline, advertiser, body and
 * MediaView. After clearing the root's tag and registering on it, the binding marks itself dirty.
 * executeBindings only clears the flag because nothing is bound.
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

public final class NativeAdContentBinding extends ShimmerBaseBinding {

   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      NativeAdContentBinding.sViewsWithIds.put(R.id.ad_unit_content, 1);
      NativeAdContentBinding.sViewsWithIds.put(R.id.ad_call_to_action, 2);
      NativeAdContentBinding.sViewsWithIds.put(R.id.ad_app_icon, 3);
      NativeAdContentBinding.sViewsWithIds.put(R.id.ad_headline, 4);
      NativeAdContentBinding.sViewsWithIds.put(R.id.ad_advertiser, 5);
      NativeAdContentBinding.sViewsWithIds.put(R.id.ad_body, 6);
      NativeAdContentBinding.sViewsWithIds.put(R.id.ad_media, 7);
   }

   public NativeAdContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Eight slots: 0 is the root and 1 to 7 follow the ids in the static block. This numbering
      // differs from ShimmerNativeAdBinding, where ad_call_to_action is slot 7 rather than 2.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, NativeAdContentBinding.sViewsWithIds));
   }

   private NativeAdContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0 is the root view itself, so the base's shimmer field and the binding's root refer
      // to the same layout.
      super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
      // Views mapped by id but not exposed as fields.
      TextViewApp adAdvertiser = (TextViewApp) bindings[5];
      // These casts run even though the values stay local, so a layout whose view at one of these
      // ids has a different type fails here with ClassCastException.
      ImageView adAppIcon = (ImageView) bindings[3];
      TextViewApp adBody = (TextViewApp) bindings[6];
      Button adCallToAction = (Button) bindings[2];
      TextViewApp adHeadline = (TextViewApp) bindings[4];
      MediaView adMedia = (MediaView) bindings[7];
      RelativeLayout adUnitContent = (RelativeLayout) bindings[1];
      this.dirtyFlags = -1L;
      this.shimmerLayout.setTag(null);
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
