/*
 * Binding for a FrameLayout root that contains an included tab_settings layout, whose own binding
 * is handed to AdsIncludeBaseBinding. Unlike the id-based bindings, it maps views through
 * sIncludes. It then links the child with setContainedBinding, so the child's rebind requests go
 * through this parent. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner
 * each forward to the included binding, which keeps parent and child in step.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class TabSettingsBinding2 extends AdsIncludeBaseBinding {

   @Nullable
   public static final IncludedLayouts sIncludes = new IncludedLayouts(2);

   public long dirtyFlags;

   @NonNull
   public final FrameLayout tabContainer;

   static {
      String[] layouts = new String[]{"tab_settings"};
      // Slot 0, the root, includes tab_settings, and the binding for that layout goes into slot 1;
      // the 2 given to IncludedLayouts above is the slot count.
      sIncludes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.tab_settings});
   }

   public TabSettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
   }

   private TabSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 1 holds the binding created for the included tab_settings layout rather than a view.
      super(bindingComponent, root, (GradientTitleBase) bindings[1]);
      this.dirtyFlags = -1L;
      this.tabContainer = (FrameLayout) bindings[0];
      this.tabContainer.setTag(null);
      setContainedBinding(this.includedSettings);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }

      executeBindingsOn(this.includedSettings);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included binding counts as pending here too.
      if (this.includedSettings.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Any nonzero value marks a pending rebind, and invalidating the child as well means the
         // next pass rebinds both.
         this.dirtyFlags = 2L;
      }

      this.includedSettings.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The included layout observes LiveData with the same owner as the parent.
      this.includedSettings.setLifecycleOwner(lifecycleOwner);
   }
}
