/*
 * Binds a permission dialog layout into CardTitleBinding. It passes slot 0 as the card view and
 * slot 6, the tvOK view, as the text view, and uses no included layouts. mDirtyFlags is the only
 * binding state: invalidateAll sets it and requests a rebind, executeBindings only clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class PermissionDialogBinding2 extends CardTitleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps six view ids to slots 1 through 6; only slot 6 reaches the base class, and slots 1
        // to 5 are mapped but unused here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDontPermission, 1);
        sViewsWithIds.put(R.id.imageView7, 2);
        sViewsWithIds.put(R.id.textView13, 3);
        sViewsWithIds.put(R.id.textView23, 4);
        sViewsWithIds.put(R.id.textView24, 5);
        sViewsWithIds.put(R.id.tvOK, 6);
    }

    /**
     * The constructor's invalidateAll replaces this -1 with 0x1.
     */
    public long mDirtyFlags = -1L;

    public PermissionDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for the includes because this layout has none; the slot count of seven
        // covers the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PermissionDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[0]
            , (aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp) bindings[6]);
        // initialize components
        this.cardView.setTag(null);
        setRootTag(root);
        // invalidate all to run bindings
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so a rebind only clears the pending flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // With no contained bindings, dirtying this flag and requesting a rebind is all
                // that invalidation needs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
