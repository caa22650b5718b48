/*
 * Binds a pager layout into a 6-slot array: slot 3 becomes the progress bar, slot 4 the ViewPager2
 * and slot 1 the item_tab_bar_theme binding used as tabBar. Each lifecycle call on this binding
 * also reaches tabBar: invalidation, pending checks, executeBindings through its b method, and the
 * lifecycle owner.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class TabPagerBinding extends ViewPagerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.a(0, new int[]{1}, new int[]{R.layout.item_tab_bar_theme}, new String[]{"item_tab_bar_theme"});
        // R.id.frameContain at slot 2 and R.id.btnScrollUp at slot 5 are mapped but not kept;
        // R.id.loading at slot 3 is the one passed as the ProgressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameContain, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.btnScrollUp, 5);
    }

    public TabPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding(androidx.databinding.DataBindingComponent binding, View root, Object[] objects) {
        super(binding, root, (ProgressBar) objects[3], (ThemeFilterBaseBinding) objects[1], (ViewPager2) objects[4]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objects[0]).setTag(null);
        // invalidateAll just below uses tabBar without a check, so the include at slot 1 must be
        // present.
        if (this.tabBar != null) {
            // this binding contains the included one
            this.tabBar.j = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        this.tabBar.b();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.tabBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2 rather than the 1 of most bindings here; only whether the value is zero
            // matters to hasPendingBindings.
            this.mDirtyFlags = 2;
        }
        this.tabBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tabBar.setLifecycleOwner(lifecycleOwner);
    }
}
