/*
 * Binds a FrameLayout-rooted layout with three LinearLayout items, for lock screen, home screen
 * and both, to TripleLinearBaseBinding, and keeps the root as wallpaperOptionsFrame. The public
 * constructor maps the four slots. The private one passes the items up, stores and untags the
 * root, registers itself on it and queues a rebind. dirtyFlags alone records whether a rebind is
 * pending.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SetWallpaperOptionsBinding extends TripleLinearBaseBinding {

   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   @NonNull
   public final FrameLayout wallpaperOptionsFrame;

   static {
      SetWallpaperOptionsBinding.sViewsWithIds.put(R.id.itemSetLockScreen, 1);
      SetWallpaperOptionsBinding.sViewsWithIds.put(R.id.itemSetHomeScreen, 2);
      SetWallpaperOptionsBinding.sViewsWithIds.put(R.id.itemSetLockAndHomeScreen, 3);
   }

   public SetWallpaperOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Four slots: 0 is the root, 1 is itemSetLockScreen, 2 is itemSetHomeScreen and 3 is
      // itemSetLockAndHomeScreen.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, SetWallpaperOptionsBinding.sViewsWithIds));
   }

   private SetWallpaperOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The items go up as slots 2, 3 and 1 (home, lock-and-home, lock), so this order must follow
      // the base constructor's parameters.
      super(bindingComponent, root, (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[1]);
      this.dirtyFlags = -1L;
      // Assigned after super because the field belongs to this class; mapBindings puts the root in
      // slot 0.
      this.wallpaperOptionsFrame = (FrameLayout) bindings[0];
      this.wallpaperOptionsFrame.setTag(null);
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
