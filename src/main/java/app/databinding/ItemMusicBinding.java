/*
 * Binds a music list row: mapBindings fills two slots, the LinearLayout root at 0 and tv_name at
 * 1. Slot 1 is cast to TextViewApp for TextOnlyBase, so a tv_name of another view type fails with
 * ClassCastException at construction. The root is tagged with this binding so the binding can be
 * found from the view, and invalidateAll then requests a rebind whose executeBindings only zeroes
 * dirtyFlags.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemMusicBinding extends TextOnlyBase {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_name, 1);
    }

    public long dirtyFlags = -1L;

    public ItemMusicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ItemMusicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextViewApp) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // The rebind it schedules does nothing here but clear the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
