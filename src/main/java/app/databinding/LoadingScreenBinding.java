/*
 * Binds the loading screen into a 9-slot array with no included layouts, keeps the two frames of
 * LoadingFrameBinding and hands the plain include at slot 2 to NativeAdBinder. Its dirty flag is
 * the only binding state, and executeBindings just clears it, as nothing else is bound.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class LoadingScreenBinding extends LoadingFrameBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set by the field initializer after the superclass constructor returns; invalidateAll at the
     * end of the constructor then overwrites it with 1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 5 to 8 are mapped by id but none is kept in a field; only slot 4,
        // R.id.flLoading, becomes loadingContainer.
        LoadingScreenBinding.sViewsWithIds.put(R.id.tv_loading, 3);
        LoadingScreenBinding.sViewsWithIds.put(R.id.flLoading, 4);
        LoadingScreenBinding.sViewsWithIds.put(R.id.btn_set_now, 5);
        LoadingScreenBinding.sViewsWithIds.put(R.id.tvPercent, 6);
        LoadingScreenBinding.sViewsWithIds.put(R.id.animation_view, 7);
        LoadingScreenBinding.sViewsWithIds.put(R.id.relay_ads, 8);
    }

    public LoadingScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, LoadingScreenBinding.sViewsWithIds));
    }

    private LoadingScreenBinding(androidx.databinding.DataBindingComponent binding, View root, Object[] objects) {
        // Slot 1 has no id entry and becomes contentContainer; slot 0 is the root LinearLayout.
        super(binding, root, (FrameLayout) objects[4], (FrameLayout) objects[1]);
        this.contentContainer.setTag("binding_1");
        ((LinearLayout) objects[0]).setTag(null);
        // the plain included layout is bound, its binding is not kept
        Object include = objects[2];
        if (include != null) {
            NativeAdBinder.bindViews((View) include);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending just while the flag is nonzero; there is no included binding to ask.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
