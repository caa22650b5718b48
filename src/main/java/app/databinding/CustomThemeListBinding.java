/*
 * Binds a layout whose root FrameLayout holds a progress bar, a RecyclerView, a scroll-up image
 * and one included layout. ViewDataBinding.mapBindings collects five views into an array, and the
 * private constructor hands them to GalleryBinding by slot index. mDirtyFlags, guarded by the
 * instance lock, records pending work. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, and each of these also acts on the inherited includedLayout binding
 * so the include keeps step with this one.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class CustomThemeListBinding extends GalleryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size five equals the slot count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.a(0, new int[]{1}, new int[]{aistudio.fluidwallpaper.livefluid.aiwallpaper.R.layout.layout_empty_custom_theme}, new String[]{"layout_empty_custom_theme"});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to a slot in the bindings array; slots 2, 3 and 4 are cast in
        // the private constructor to ProgressBar, RecyclerView and ImageView.
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.loading, 2);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.rcv_main_preset, 3);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.btnScrollUp, 4);
    }

    /**
     * Any nonzero value means work is pending; the constructor's invalidateAll turns this -1 into
     * 0x2, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public CustomThemeListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomThemeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (AddItemBaseBinding) bindings[1]
            , (ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        // initialize components
        setContainedBinding(this.includedLayout);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidate all to run bindings
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the include runs, so an invalidateAll arriving
            // meanwhile leaves the flag set again instead of being lost.
            mDirtyFlags = 0L;
        }
        includedLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With this binding clean, a dirty include alone still makes the answer true.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // The include is dirtied before the rebind request so that the coming executeBindings pass
        // refreshes it too.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include observes the same lifecycle owner as this binding.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

}
