/*
 * Binds a permission screen that includes a nested shimmer layout, whose own binding becomes a
 * child of this one. The constructors map twelve slots, pass two frame views and the included
 * binding to PermissionBindingBase, then register that child with setContainedBinding. After that,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then on shimmerBottom. This keeps the shimmer layout rebinding and observing
 * together with its parent.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class PermissionBinding extends PermissionBindingBase 
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts bindingIncludes = new ViewDataBinding.IncludedLayouts(12);

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // The include sits inside slot 1, the frame later stored as frameLayout. Its
        // ads_shimmer_native_permission binding is placed at slot 2, which the constructor casts
        // to ShimmerBaseBinding.
        bindingIncludes.setIncludes(1, new String[] {"ads_shimmer_native_permission"}, new int[] {2}, new int[] {R.layout.ads_shimmer_native_permission});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_permission, 3);
        viewIdMap.put(R.id.ivPermission, 4);
        viewIdMap.put(R.id.tv_des, 5);
        viewIdMap.put(R.id.fr_allow, 6);
        viewIdMap.put(R.id.tr_check, 7);
        viewIdMap.put(R.id.swPermission, 8);
        viewIdMap.put(R.id.animLoading, 9);
        viewIdMap.put(R.id.btn_continue, 10);
        viewIdMap.put(R.id.relay_ads, 11);
    }

    public long dirtyFlags = -1L;
    public PermissionBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, bindingIncludes, viewIdMap));
    }
    private PermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1]
            , (FrameLayout) bindings[6]
            , (ShimmerBaseBinding) bindings[2]
            );
        this.frameLayout.setTag(null);
        // The base constructor sets shimmerBottom from slot 2. That slot must therefore be filled
        // before this line and before invalidateAll below, since both use it.
        setContainedBinding(this.shimmerBottom);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        shimmerBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (shimmerBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(shimmerBottom);
    }
}
