/*
 * Binds the onboarding pager screen. mapBindings fills eleven slots, seven of them go to
 * ViewPagerBaseBinding, and slot 2, when present, is handed to NativeAdBinder.bindViews. The
 * constructor then tags the root with this binding and marks it dirty. executeBindings only clears
 * the flag because nothing is bound by expression.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

public final class OnboardingBinding extends ViewPagerBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager2, 3);
    sViewsWithIds.put(R.id.text_skip, 4);
    sViewsWithIds.put(R.id.ll_circle, 5);
    sViewsWithIds.put(R.id.view_1, 6);
    sViewsWithIds.put(R.id.view_2, 7);
    sViewsWithIds.put(R.id.view_3, 8);
    sViewsWithIds.put(R.id.tv_get_start, 9);
    sViewsWithIds.put(R.id.relay_ads, 10);
  }

  public long dirtyFlags = -1;

  public OnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes the frame (slot 1), the skip text (4), the get-started text (9), the three
    // indicator views (6, 7, 8) and the pager (3). Slots 5 and 10 are mapped but not kept.
    super(bindingComponent, root, (FrameLayout) bindings[1], (TextViewApp) bindings[4],
        (TextViewApp) bindings[9], (AppCompatImageView) bindings[6],
        (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8],
        (ViewPager2) bindings[3]);
    // Tags the frame with the string binding_1, matching its slot number.
    this.frameContainer.setTag("binding_1");
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Slot 2 is outside the id table, so bindViews runs only when mapBindings put a view there.
    Object containedBinding_2 = (Object) bindings[2];
    if (containedBinding_2 != null) {
      NativeAdBinder.bindViews((android.view.View) containedBinding_2);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
