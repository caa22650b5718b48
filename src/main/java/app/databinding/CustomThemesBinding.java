/*
 * Binds a ConstraintLayout-rooted layout that has a text view (R.id.txt_next) and a RecyclerView
 * (R.id.rcv_custom) to CustomListBaseBinding's fields. The public constructor maps the views once.
 * The private one passes them up, clears the root's layout tag and registers itself on the root.
 * No expressions are bound, so rebinding only clears dirtyFlags.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CustomThemesBinding extends CustomListBaseBinding {

   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      CustomThemesBinding.sViewsWithIds.put(R.id.txt_next, 1);
      CustomThemesBinding.sViewsWithIds.put(R.id.rcv_custom, 2);
   }

   public CustomThemesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Three slots: 0 is the root, 1 is txt_next and 2 is rcv_custom, as set in the static block.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, CustomThemesBinding.sViewsWithIds));
   }

   private CustomThemesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The base takes the RecyclerView first, so slot 2 goes before slot 1; swapping them would
      // throw ClassCastException.
      super(bindingComponent, root, (RecyclerView) bindings[2], (TextViewApp) bindings[1]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout) bindings[0]).setTag(null);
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
