/*
 * Concrete binding for the item layout. mapBindings walks the root into 16 slots using the id
 * table and one included ads_shimmer_native_small layout. The constructor casts the slots into
 * PresetItemBinding2's fields, with the root ConstraintLayout becoming lBgr and the include's
 * binding becoming adsShimmer. The dirty-flag, lifecycle and rebind methods forward to that nested
 * binding so both rebind together, and with no variables or observable fields a rebind only clears
 * the flag and runs the nested binding.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PresetItemBindingImpl extends PresetItemBinding2 {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Sixteen matches the slot count passed to mapBindings. The include under slot 1 (frAds) is
    // bound into slot 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(1, 
        new String[] {"ads_shimmer_native_small"},
        new int[] {2},
        new int[] {R.layout.ads_shimmer_native_small});
    // Id-to-slot table for slots 3 to 15. Slot 0 is the root, and slots 1 and 2 are filled outside
    // this table.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.lBgr, 3);
    sViewsWithIds.put(R.id.tr_backGround, 4);
    sViewsWithIds.put(R.id.itemFrameImage, 5);
    sViewsWithIds.put(R.id.iv_add, 6);
    sViewsWithIds.put(R.id.image_preset, 7);
    sViewsWithIds.put(R.id.videoItem, 8);
    sViewsWithIds.put(R.id.iv_pro, 9);
    sViewsWithIds.put(R.id.ivFav, 10);
    sViewsWithIds.put(R.id.imv_apply_selected, 11);
    sViewsWithIds.put(R.id.check_item_selected, 12);
    sViewsWithIds.put(R.id.itemDelete, 13);
    sViewsWithIds.put(R.id.text_name_preset, 14);
    sViewsWithIds.put(R.id.relay_ads, 15);
  }

  public PresetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The bindings array is built before the private constructor, since its entries are the
    // superclass arguments.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private PresetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
      , (android.widget.FrameLayout) bindings[1]
      , (aistudio.fluidwallpaper.livefluid.ui.component.widget.image.ImageCustom) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
      , (android.widget.FrameLayout) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
      , (android.widget.FrameLayout) bindings[3]
      , (ShimmerAdBaseBinding) bindings[2]
      , (android.widget.RelativeLayout) bindings[15]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp) bindings[14]
      , (aistudio.fluidwallpaper.livefluid.ui.component.widget.cropvideoview.CropVideoView) bindings[8]
      );
    // Clears the plain tag on the slot-1 view; the root's tag is cleared below before setRootTag
    // attaches this binding.
    this.frAds.setTag(null);
    // Registers the include's binding as a child, so its rebind requests go through this binding.
    if (this.adsShimmer != null) {
      setContainedBinding(this.adsShimmer);
    }
    this.lBgr.setTag(null);
    setRootTag(root);
    // The field initializer left mDirtyFlags at all bits set. This call replaces it with 0x2 and
    // schedules the first rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Uses bit 0x2 and leaves 0x1 clear. Only zero versus nonzero is ever tested, so
        // hasPendingBindings returns true after this call.
        mDirtyFlags = 0x2L;
    }
    // Marks the nested binding dirty too, so the scheduled pass refreshes it.
    adsShimmer.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when this binding's flag is zero, for example after executeBindings, so pending
    // work in the include still counts.
    if (adsShimmer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables exist, so any id returns true and the value is ignored.
      return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding shares this lifecycle.
    adsShimmer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never request a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending work after this binding's flag is cleared.
    executeBindingsOn(adsShimmer);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
