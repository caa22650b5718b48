/*
 * Binds a two-button dialog layout. The public constructor asks ViewDataBinding.mapBindings to
 * collect the root and two id-mapped text views into a three-slot array. The private constructor
 * then hands those text views to DialogButtonsBinding as the cancel and delete buttons. No
 * expressions are bound, so dirtyFlags only records whether a rebind was requested: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it, each under the instance
 * lock.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ConfirmDialogBinding extends DialogButtonsBinding 
{
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // These slot numbers fix where the private constructor reads each view: tvCancel lands in
        // bindings[1] and tvDelete in bindings[2].
        viewIdMap.put(R.id.tvCancel, 1);
        viewIdMap.put(R.id.tvDelete, 2);
    }

    public long dirtyFlags = -1L;

    public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextViewApp) bindings[1]
            , (TextViewApp) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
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
