/*
 * Binds a list screen whose RelativeLayout root holds a progress indicator, a RecyclerView and a
 * scroll-up image. The public constructor gathers them into a four-slot array, and the private one
 * passes them to WallpaperListBinding. No expressions are bound, so dirtyFlags only marks a
 * requested rebind: invalidateAll sets it, executeBindings clears it and hasPendingBindings tests
 * it.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class LoadingListBinding extends WallpaperListBinding 
{
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.loading, 1);
        viewIdMap.put(R.id.rcvFenveLia, 2);
        viewIdMap.put(R.id.btnScrollUp, 3);
    }

    /**
     * -1L has every bit set, so the binding reads as dirty until the constructor's invalidateAll
     * narrows the value to 0x1.
     */
    public long dirtyFlags = -1L;

    public LoadingListBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private LoadingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // WallpaperListBinding takes the scroll-up button first, so slot 3 (btnScrollUp) leads,
        // followed by slot 1 (loading) and slot 2 (rcvFenveLia).
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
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
