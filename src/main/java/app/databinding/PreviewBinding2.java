/*
 * Binds the preview dialog layout. mapBindings fills five slots, four views go to
 * ImageTextBaseBinding in that class's order, and the root FrameLayout is kept here as
 * mboundView0. The constructor tags the root with this binding and marks it dirty, and
 * executeBindings only clears the flag.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.image.ImageCustom;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class PreviewBinding2 extends ImageTextBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivPreview, 1);
    sViewsWithIds.put(R.id.btnCancel, 2);
    sViewsWithIds.put(R.id.tvPromt, 3);
    sViewsWithIds.put(R.id.tryNow, 4);
  }

  /**
   * Set to 1 by invalidateAll in the constructor, then to 0 when executeBindings runs.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public PreviewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private PreviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order differs from the id table: cancel button (slot 2), preview image (1), try-now text
    // (4), then prompt text (3).
    super(bindingComponent, root, (AppCompatImageView) bindings[2], (ImageCustom) bindings[1],
        (TextViewApp) bindings[4], (TextViewApp) bindings[3]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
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
