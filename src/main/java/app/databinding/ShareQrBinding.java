/*
 * Binds a LinearLayout-rooted layout holding three ImageViews (image_share, imv_close, imv_qr) on
 * top of ShareDialogBaseBinding, which takes no views. The constructor casts the three views into
 * locals only, clears the root's tag, registers the binding on the root and queues a rebind. No
 * expressions are bound, so the three binding methods just set, clear and read dirtyFlags.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ShareQrBinding extends ShareDialogBaseBinding {

   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      ShareQrBinding.sViewsWithIds.put(R.id.image_share, 1);
      ShareQrBinding.sViewsWithIds.put(R.id.imv_close, 2);
      ShareQrBinding.sViewsWithIds.put(R.id.imv_qr, 3);
   }

   public ShareQrBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Four slots: 0 is the root and 1 to 3 follow the static block's ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, ShareQrBinding.sViewsWithIds));
   }

   private ShareQrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root);
      // Views mapped by id but not exposed as fields.
      ImageView imageShare = (ImageView) bindings[1];
      // Each cast still runs, so a view at these ids that is not an ImageView fails here with
      // ClassCastException.
      ImageView imvClose = (ImageView) bindings[2];
      ImageView imvQr = (ImageView) bindings[3];
      this.dirtyFlags = -1L;
      ((LinearLayout) bindings[0]).setTag(null);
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
