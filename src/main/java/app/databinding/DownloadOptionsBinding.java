/*
 * Binds the download-options layout, handing only its root LinearLayout to the base class; the
 * other nine ids are mapped into slots 1 to 9 but not kept as fields. The constructor maps views,
 * tags the root with this binding and calls invalidateAll. With no bound expressions in the
 * layout, executeBindings just clears the dirty flag.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class DownloadOptionsBinding extends LinearContainerBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to a slot of the array that mapBindings fills. Slot 0 holds the root, so the
    // array needs 10 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnCancel, 1);
    sViewsWithIds.put(R.id.itemHd, 2);
    sViewsWithIds.put(R.id.ivHd, 3);
    sViewsWithIds.put(R.id.item4K, 4);
    sViewsWithIds.put(R.id.iv4K, 5);
    sViewsWithIds.put(R.id.tv_live_goto_settings, 6);
    sViewsWithIds.put(R.id.downloadAds, 7);
    sViewsWithIds.put(R.id.img_watch_ad, 8);
    sViewsWithIds.put(R.id.downloadNoAds, 9);
  }

  /**
   * Starts with every bit set (-1), and the constructor's invalidateAll narrows it to 1 right
   * away.
   */
  public long dirtyFlags = -1;

  public DownloadOptionsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private DownloadOptionsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[0]);
    this.rootLayout.setTag(null);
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
