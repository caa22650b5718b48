/*
 * Concrete binding for a ConstraintLayout-rooted layout that hands two buttons, a settings image
 * and a content FrameLayout to HomeBaseBinding. The constructor also casts the img_logo,
 * layout_toolbar, relay_ads and text_app_name views into locals. It passes an optional view at
 * slot 2 to NativeAdBinder.bindViews, registers itself on the root and queues a first rebind.
 * dirtyFlags is the state the three binding methods share.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HomeScreenBinding extends HomeBaseBinding {

   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      HomeScreenBinding.sViewsWithIds.put(R.id.layout_toolbar, 3);
      HomeScreenBinding.sViewsWithIds.put(R.id.img_logo, 4);
      HomeScreenBinding.sViewsWithIds.put(R.id.text_app_name, 5);
      HomeScreenBinding.sViewsWithIds.put(R.id.btn_settings, 6);
      HomeScreenBinding.sViewsWithIds.put(R.id.relay_ads, 7);
      HomeScreenBinding.sViewsWithIds.put(R.id.btn_themes, 8);
      HomeScreenBinding.sViewsWithIds.put(R.id.btn_custom_themes, 9);
   }

   public HomeScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Ten slots: 0 is the root and 3 to 9 follow the ids above. Slots 1 and 2 have no id entry,
      // so mapBindings can fill them only from the views' binding_ tags.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, HomeScreenBinding.sViewsWithIds));
   }

   private HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The base takes btn_custom_themes (slot 9), btn_settings (slot 6), btn_themes (slot 8) and
      // then the content frame (slot 1), in that order.
      super(bindingComponent, root, (AppCompatButton) bindings[9], (ImageView) bindings[6], (AppCompatButton) bindings[8], (FrameLayout) bindings[1]);
      // Views mapped by id but not exposed as fields.
      RoundedImageView imgLogo = (RoundedImageView) bindings[4];
      // Each of these casts still runs even though the value stays local, so a changed view type
      // fails here with ClassCastException.
      AppBarLayout layoutToolbar = (AppBarLayout) bindings[3];
      RelativeLayout relayAds = (RelativeLayout) bindings[7];
      TextViewApp textAppName = (TextViewApp) bindings[5];
      this.dirtyFlags = -1L;
      this.contentFrame.setTag("binding_1");
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Included layout without its own binding field
      Object includedView = bindings[2];
      // Slot 2 is in neither sViewsWithIds nor an includes table, so it can be null; the check
      // skips NativeAdBinder in that case.
      if (includedView != null) {
         NativeAdBinder.bindViews((View) includedView);
      }

      // Lets DataBindingUtil.getBinding(root) return this instance.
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
