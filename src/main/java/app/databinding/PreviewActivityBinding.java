/*
 * Binds the wallpaper preview screen and its included shimmer_ads_small layout. mapBindings fills
 * a 23-slot array from both the include table and the id table, and eleven views go to
 * ItemPreviewBinding's constructor. The constructor also binds another include, tags two frames,
 * and keeps and links the shimmer binding from slot 4. Invalidation, the pending check and the
 * lifecycle owner are all forwarded to that shimmer binding, so the two are kept in step.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import viewbinding.BindingUtils;

public final class PreviewActivityBinding extends ItemPreviewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.a(1,
            new int[] {4},
            new int[] {aistudio.fluidwallpaper.livefluid.aiwallpaper.R.layout.shimmer_ads_small},
            new String[] {"shimmer_ads_small"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.include, 3);
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.fr_surface_view, 5);
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.timeTitle, 6);
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.ivPreview, 7);
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.btn_zoom, 8);
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.itemTryPrompt, 9);
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.header, 10);
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.image_back, 11);
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.image_share, 12);
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.image_close, 13);
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.ll_bottom, 14);
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.ivDownload, 15);
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.itemApply, 16);
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.img_watch_ad, 17);
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.ivFav, 18);
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.relay_ads, 19);
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.itemLoading, 20);
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.tv_loading, 21);
    sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.animation_view, 22);
  }

  @Nullable
  public final ShimmerFrameBase shimmerADS;
  /**
   * -1 leaves every bit set, so this binding counts as pending until its first executeBindings.
   */
  public long mDirtyFlags = -1;

  public PreviewActivityBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Unlike the other screens, this one passes the include table, so the mapping can fill slot 4
    // with the nested shimmer binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private PreviewActivityBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read out of order to match the base constructor. For example, ivFav maps to 18,
    // and bindings[18] is the ninth argument, an AppCompatImageView.
    super(bindingComponent, root, (AppCompatImageView) bindings[8], (FrameLayout) bindings[2],
        (FrameLayout) bindings[1], (AppCompatImageView) bindings[11], (LinearLayout) bindings[16],
        (LinearLayout) bindings[20], (LinearLayout) bindings[9], (AppCompatImageView) bindings[15],
        (AppCompatImageView) bindings[18], (ImageCustom) bindings[7], (TextViewApp) bindings[6]);
    // Binds the included layout, if it is present.
    Object include = bindings[3];
    if (include != null) {
      BindingUtils.bind((View) include);
    }
    this.frNative.setTag("binding_1");
    this.frBanner.setTag("binding_1");
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Kept as a field because the later overrides reach the nested binding through it.
    shimmerADS = (ShimmerFrameBase) bindings[4];
    if(shimmerADS != null) {
      // Links the included binding back to this one.
      shimmerADS.j = this;
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    this.shimmerADS.b();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if either this binding or the nested shimmer binding still has work; with
    // mDirtyFlags at 0 and the shimmer pending, this still returns true.
    if (this.shimmerADS.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    // Invalidates the nested binding before requesting the rebind, so both are marked dirty when
    // the rebind runs.
    this.shimmerADS.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the shimmer binding uses the same lifecycle owner as this one.
    this.shimmerADS.setLifecycleOwner(lifecycleOwner);
  }
}
