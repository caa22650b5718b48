/*
 * Binds a screen layout into a 9-slot array and hands five slots to FluidWallpaperBaseBinding:
 * slot 1 as a FrameLayout, slot 6 as an ImageView, slot 3 as the list_wallpaper_view binding, slot
 * 4 as a FluidsSurfaceView and slot 7 as a TextViewApp. The plain include at slot 2 goes through
 * BindingUtils. Dirty state follows TabPagerBinding, with the superclass field navBar as the
 * nested binding that every lifecycle call also reaches.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.fluids.FluidsSurfaceView;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import viewbinding.BindingUtils;

public final class WallpaperListBinding2 extends FluidWallpaperBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5 and 8, R.id.constraintLayout and R.id.ll_banner, are mapped but not passed on.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.a(0, new int[]{3}, new int[]{R.layout.list_wallpaper_view}, new String[]{"list_wallpaper_view"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.surface_view, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.image_back, 6);
        sViewsWithIds.put(R.id.txt_title, 7);
        sViewsWithIds.put(R.id.ll_banner, 8);
    }

    public WallpaperListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private WallpaperListBinding2(androidx.databinding.DataBindingComponent binding, View root, Object[] objects) {
        // Slot 3 holds a binding object rather than a view, hence the cast to
        // CustomListBaseBinding.
        super(binding, root, (FrameLayout) objects[1], (ImageView) objects[6], (CustomListBaseBinding) objects[3], (FluidsSurfaceView) objects[4], (TextViewApp) objects[7]);
        this.mDirtyFlags = -1;
        // the plain included layout is bound, its binding is not kept
        Object include = objects[2];
        if (include != null) {
            BindingUtils.bind((View) include);
        }
        this.frameContainer.setTag("binding_1");
        if (this.navBar != null) {
            // this binding contains the included one
            this.navBar.j = this;
        }
        ((ConstraintLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // navBar is used here and in each later call with no null check, so the layout must
        // provide it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        this.navBar.b();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 here as in TabPagerBinding; hasPendingBindings only tests for nonzero.
            this.mDirtyFlags = 2;
        }
        this.navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so navBar and this binding share it.
        this.navBar.setLifecycleOwner(lifecycleOwner);
    }
}
