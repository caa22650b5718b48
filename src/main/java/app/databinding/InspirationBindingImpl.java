/*
 * Concrete binding that maps an inflated layout into 16 slots. mapBindings walks the root using
 * the id table and one included shimmer layout, then the constructor casts selected slots into the
 * SearchBinding parent and keeps the included ShimmerFrameBase as a contained binding. The
 * dirty-flag, lifecycle and rebind methods forward to that nested binding, so it is invalidated,
 * checked and rebound together with this one. No variables or observable fields are bound, so a
 * rebind clears the flag and runs the nested binding only.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InspirationBindingImpl extends SearchBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Sixteen matches the slot count given to mapBindings. The include entry says the view in slot
    // 1 contains the shimmer_ads_small include, whose binding goes to slot 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(1, 
        new String[] {"shimmer_ads_small"},
        new int[] {2},
        new int[] {R.layout.shimmer_ads_small});
    // Maps layout ids to slots 3 to 15. Slots 3, 5, 7, 11, 13 and 15 are filled but never passed
    // to the parent.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layout_toolbar, 3);
    sViewsWithIds.put(R.id.imv_back, 4);
    sViewsWithIds.put(R.id.text_title, 5);
    sViewsWithIds.put(R.id.tvPrompt, 6);
    sViewsWithIds.put(R.id.itemInspiration, 7);
    sViewsWithIds.put(R.id.inspiration, 8);
    sViewsWithIds.put(R.id.removeItem, 9);
    sViewsWithIds.put(R.id.recyclerView, 10);
    sViewsWithIds.put(R.id.tv_live_goto_settings, 11);
    sViewsWithIds.put(R.id.genAds, 12);
    sViewsWithIds.put(R.id.img_watch_ad, 13);
    sViewsWithIds.put(R.id.genNoAds, 14);
    sViewsWithIds.put(R.id.relay_ads, 15);
  }

  @Nullable
  public final ShimmerFrameBase mboundView2;

  public InspirationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings must finish before the private constructor runs, because the superclass call
    // needs the cast views as arguments.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private InspirationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (android.widget.FrameLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[12]
      , (aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp) bindings[14]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
      );
    // Writes the "binding_1" tag onto the slot-1 view, the same tag form mapBindings reads to
    // place a view by slot.
    this.rootFrame.setTag("binding_1");
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Slot 2 holds the binding created for the included layout, not a View.
    this.mboundView2 = (ShimmerFrameBase) bindings[2];
    if (this.mboundView2 != null) {
      setContainedBinding(this.mboundView2);
    }
    // Stores this binding on the root view so it can later be found from that view.
    setRootTag(root);
    // The field initializer starts mDirtyFlags with all bits set. This call narrows it to 0x1 and
    // schedules the first rebind once every field is in place.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag used; any nonzero value means a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    // Marks the nested binding dirty too, so the scheduled rebind also refreshes it.
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when this binding's own flag is zero, so pending work in the nested binding
    // still counts.
    if (mboundView2.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables are declared, so every id is reported as set and the value is dropped.
      return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so the nested binding follows the same lifecycle.
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The flag is cleared before the nested pass, so an invalidateAll during that pass sets it
      // again instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView2);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
