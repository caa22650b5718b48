/*
 * Concrete binding for a layout with a FluidsSurfaceView and two included tab layouts. mapBindings
 * walks the root into 18 slots using an id table and two includes placed directly under the root.
 * The constructor casts 13 slots into SettingsBinding2's fields, hands the R.id.include view to
 * BindingUtils, and registers the TabSettingsBinding and MusicPlayerBinding as contained bindings.
 * Every dirty-flag method then fans out to both nested bindings in a fixed order, settings tab
 * first, so they are invalidated, checked, lifecycle-tied and rebound together with this one.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SettingsBindingImpl extends SettingsBinding2 {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Eighteen matches the slot count passed to mapBindings. Both includes sit under slot 0, the
    // root, and their bindings land in slots 3 and 4.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, 
        new String[] {"tab_settings", "tab_sounds"},
        new int[] {3, 4},
        new int[] {R.layout.tab_settings, R.layout.tab_sounds});
    // Slots 6, 12 and 17 are mapped here but not passed to the parent. Slot 2 is used only for the
    // BindingUtils call.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.include, 2);
    sViewsWithIds.put(R.id.surface_view, 5);
    sViewsWithIds.put(R.id.constraintLayout, 6);
    sViewsWithIds.put(R.id.image_back, 7);
    sViewsWithIds.put(R.id.image_share, 8);
    sViewsWithIds.put(R.id.image_close, 9);
    sViewsWithIds.put(R.id.btn_set_wallpaper, 10);
    sViewsWithIds.put(R.id.text_set_wallpaper, 11);
    sViewsWithIds.put(R.id.linearLayout4, 12);
    sViewsWithIds.put(R.id.image_sound, 13);
    sViewsWithIds.put(R.id.text_set_wallpaper_bottom, 14);
    sViewsWithIds.put(R.id.img_watch_ad, 15);
    sViewsWithIds.put(R.id.image_setting, 16);
    sViewsWithIds.put(R.id.ll_banner, 17);
  }

  public SettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array is built first because its cast entries become the superclass arguments.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.FrameLayout) bindings[1]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.FrameLayout) bindings[13]
      , (android.widget.ImageView) bindings[15]
      , (TabSettingsBinding) bindings[3]
      , (MusicPlayerBinding) bindings[4]
      , (aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.fluids.FluidsSurfaceView) bindings[5]
      , (aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp) bindings[11]
      , (android.widget.LinearLayout) bindings[14]
      );
    // Tags the slot-1 view with the "binding_1" form mapBindings reads; the root's plain tag is
    // cleared next.
    this.frameLayout.setTag("binding_1");
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // The view mapped from R.id.include into slot 2 is handed to BindingUtils.bind only when
    // it exists.
    if (bindings[2] != null) {
      viewbinding.BindingUtils.bind((View) bindings[2]);
    }
    // Each nested binding is registered as a child, so its rebind requests go through this
    // binding.
    if (this.tabSettings != null) {
      setContainedBinding(this.tabSettings);
    }
    if (this.tabSounds != null) {
      setContainedBinding(this.tabSounds);
    }
    // Attaches this binding to the root view once every field is set.
    setRootTag(root);
    // Replaces the all-bits field initializer with 0x4 and schedules the first rebind, which also
    // invalidates both tabs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only the 0x4 bit is used; any nonzero value counts as pending.
        mDirtyFlags = 0x4L;
    }
    // Dirties both nested bindings so the scheduled pass refreshes them too.
    tabSettings.invalidateAll();
    tabSounds.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked only when this binding's flag is zero. The first dirty child short-circuits, so
    // tabSounds is queried only when tabSettings is clean.
    if (tabSettings.hasPendingBindings()) {
      return true;
    }
    if (tabSounds.hasPendingBindings()) {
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
    // The same owner is forwarded to both tabs.
    super.setLifecycleOwner(lifecycleOwner);
    tabSettings.setLifecycleOwner(lifecycleOwner);
    tabSounds.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change requests a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the tabs in order, settings then sounds, after this flag is cleared, so a
    // re-invalidation during the pass is kept.
    executeBindingsOn(tabSettings);
    executeBindingsOn(tabSounds);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
