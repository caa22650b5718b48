/*
 * Binds the onboarding preview layout, with a nested shimmer-ad binding included in slot 2.
 * mapBindings fills seven slots from both the include table and the id table. The constructor
 * passes the ad frame, surface view and Continue button to the base, registers the shimmer binding
 * as a child and marks everything dirty. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each forward to the shimmer binding, which keeps parent and child in step.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.fluids.FluidsSurfaceView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class MainLayoutBinding2 extends MainLayoutBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Slot 1, the native-ad frame, contains the include placed in slot 2, built from the
    // shimmer_ads_small layout.
    sIncludes.a(1,
        new int[] {2},
        new int[] {R.layout.shimmer_ads_small},
        new String[] {"shimmer_ads_small"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.surface_view, 3);
    // Slots 4 and 6 are mapped but never read, so those views are not kept as fields.
    sViewsWithIds.put(R.id.bottom, 4);
    sViewsWithIds.put(R.id.tv_continue, 5);
    sViewsWithIds.put(R.id.relay_ads, 6);
  }

  public long dirtyFlags = -1;

  @Nullable
  public final ShimmerFrameBase shimmerAds;

  public MainLayoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MainLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[1], (FluidsSurfaceView) bindings[3],
        (LinearLayout) bindings[5]);
    this.frNative.setTag("binding_1");
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.shimmerAds = (ShimmerFrameBase) bindings[2];
    if (shimmerAds != null) {
        // Registers the included binding as a child of this one.
        setContainedBinding(shimmerAds);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
    // runs the pending bindings of the included shimmer layout
    shimmerAds.b();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout counts as pending for this binding too, even when its
    // own flag is clear.
    if (shimmerAds.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    shimmerAds.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    shimmerAds.setLifecycleOwner(lifecycleOwner);
  }

}
