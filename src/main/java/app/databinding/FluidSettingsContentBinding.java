/*
 * Concrete binding that finds the ten row and line views of a LinearLayout-rooted layout and hands
 * them to FluidSettingsBinding. Construction runs in two steps because Java needs the super call
 * first. The public constructor collects the views with mapBindings. The private one casts and
 * passes them, clears the root's tag, stores itself under R.id.dataBinding and marks itself dirty.
 * Later rebinds only reset dirtyFlags.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FluidSettingsContentBinding extends FluidSettingsBinding {

   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      FluidSettingsContentBinding.sViewsWithIds.put(R.id.llInput, 1);
      FluidSettingsContentBinding.sViewsWithIds.put(R.id.lineInput, 2);
      FluidSettingsContentBinding.sViewsWithIds.put(R.id.llSim, 3);
      FluidSettingsContentBinding.sViewsWithIds.put(R.id.lineSim, 4);
      FluidSettingsContentBinding.sViewsWithIds.put(R.id.llColor, 5);
      FluidSettingsContentBinding.sViewsWithIds.put(R.id.lineColor, 6);
      FluidSettingsContentBinding.sViewsWithIds.put(R.id.llFluid, 7);
      FluidSettingsContentBinding.sViewsWithIds.put(R.id.lineFluid, 8);
      FluidSettingsContentBinding.sViewsWithIds.put(R.id.llConfig, 9);
      FluidSettingsContentBinding.sViewsWithIds.put(R.id.lineConfig, 10);
   }

   public FluidSettingsContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Eleven slots: 0 is the root and 1 to 10 follow the ids above, each LinearLayout at an odd
      // slot and its line at the next even one.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, FluidSettingsContentBinding.sViewsWithIds));
   }

   private FluidSettingsContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the base's parameter order, not slot order. For example lineColor is slot
      // 6 and llInput is slot 1, so a new row needs an id, a slot and a matching position here.
      super(bindingComponent, root, (View) bindings[6], (View) bindings[10], (View) bindings[8], (View) bindings[2], (View) bindings[4],
          (LinearLayout) bindings[5], (LinearLayout) bindings[9], (LinearLayout) bindings[7], (LinearLayout) bindings[1], (LinearLayout) bindings[3]);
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
