/*
 * Binds the editor layout. It maps the inflated views into a 14-slot array, passes the ones the
 * base keeps to EditorBaseBinding, binds an included layout, registers itself on the root and
 * requests a first rebind. executeBindings, hasPendingBindings and invalidateAll share one flag
 * word under the instance lock: invalidateAll sets it and executeBindings only clears it.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.image.ImageCustom;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import viewbinding.BindingUtils;

public final class EditorBinding extends EditorBaseBinding {
  /**
   * Maps a view id to its slot in the bindings array. Slots 0 and 1 have no entry, and ids such as
   * layout_toolbar or relay_ads get a slot even though no field keeps them.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.include, 2);
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.layout_toolbar, 3);
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.imv_back, 4);
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.text_title, 5);
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.fr_surface_view, 6);
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.ivPreview, 7);
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.timeTitle, 8);
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.timeDay, 9);
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.applyWallpaper, 10);
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.itemReGen, 11);
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.itemSave, 12);
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.relay_ads, 13);
  }

  /**
   * -1 sets every bit, so the binding reports pending work from creation until executeBindings
   * first runs.
   */
  public long mDirtyFlags = -1;

  public EditorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 14 covers indices 0 to 13, and 13 is the largest mapped slot (relay_ads).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private EditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's real type, or construction fails with a ClassCastException.
    // For example, R.id.itemSave maps to 12, so bindings[12] becomes itemSave as an
    // AppCompatImageView.
    super(bindingComponent, root, (LinearLayout) bindings[10], (FrameLayout) bindings[1],
        (AppCompatImageView) bindings[4], (LinearLayout) bindings[11],
        (AppCompatImageView) bindings[12], (ImageCustom) bindings[7], (TextViewApp) bindings[9],
        (TextViewApp) bindings[8]);
    // Binds the included layout, if it is present.
    Object include = bindings[2];
    if (include != null) {
      BindingUtils.bind((View) include);
    }
    this.surfaceFrame.setTag("binding_1");
    ((LinearLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding later.
    root.setTag(R.id.dataBinding, this);
    // Runs last, after every field is assigned, because the rebind it requests may call
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }
}
