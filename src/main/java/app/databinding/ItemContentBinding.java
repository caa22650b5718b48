/*
 * Binds a list item layout into four slots: slot 0 is a LinearLayout, and slots 1 to 3 are views
 * mapped by ID through viewIdMap. The constructor hands all four to ItemBaseBinding, clears slot
 * 0's plain tag through contentLayout, stores this binding on the root under R.id.dataBinding and
 * calls e(). dirtyFlags is then 1 after e() and 0 after a(), and d() is true while it is nonzero.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class ItemContentBinding extends ItemBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.itemContent, 1);
        viewIdMap.put(R.id.icon, 2);
        viewIdMap.put(R.id.name, 3);
    }


    public long dirtyFlags = -1L;

    public ItemContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 plus R.id.itemContent, R.id.icon and R.id.name at slots 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ItemContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (LinearLayout) bindings[0],
                (LinearLayout) bindings[1], (TextViewApp) bindings[3]);
        super.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        e();
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        h();
    }
}
