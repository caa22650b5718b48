/*
 * Concrete binding for a LinearLayout-rooted layout with one mapped ImageButton (R.id.iv_add). The
 * public constructor walks the view tree once through mapBindings. The private constructor then
 * casts the slots, hands the button to the base and tags the root so the binding can be found from
 * it. No expressions are bound, so the dirty flag is the only state the binding methods share:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AddItemBinding extends AddItemBaseBinding {

   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      AddItemBinding.sViewsWithIds.put(R.id.iv_add, 1);
   }

   public AddItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Two slots: 0 is the root and 1 is iv_add, as listed in sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, AddItemBinding.sViewsWithIds));
   }

   private AddItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ImageButton) bindings[1]);
      this.dirtyFlags = -1L;
      ((LinearLayout) bindings[0]).setTag(null);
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
