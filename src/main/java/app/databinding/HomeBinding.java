/*
 * Binds the home screen layout: mapBindings collects the views under the root into a 20-slot
 * array, and the constructor hands selected slots to MainLayoutBinding's fields, binds the plain
 * include at slot 3 through BindingUtils and keeps the ads_shimmer_native_small binding found at
 * slot 4. Dirty state is a single long guarded by the instance lock. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each update this binding first and
 * then reach the slot 4 binding, so the two stay in step.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import viewbinding.BindingUtils;

import com.google.android.material.tabs.TabLayout;

public final class HomeBinding extends MainLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the mapBindings array; for example R.id.btn_premium goes to
     * slot 7, which the constructor passes on as btnPremium.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means bindings are pending; invalidateAll sets it to 1 and executeBindings clears it
     * to 0, and the -1 set in the constructor is overwritten by the invalidateAll call that ends
     * it.
     */
    public long mDirtyFlags;
    @Nullable
    public final ShimmerAdBaseBinding mboundView4;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.a(2, new int[]{4}, new int[]{R.layout.ads_shimmer_native_small}, new String[]{"ads_shimmer_native_small"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 3);
        sViewsWithIds.put(R.id.layout_toolbar, 5);
        sViewsWithIds.put(R.id.text_title, 6);
        sViewsWithIds.put(R.id.btn_premium, 7);
        sViewsWithIds.put(R.id.btn_settings, 8);
        sViewsWithIds.put(R.id.text_custom, 9);
        sViewsWithIds.put(R.id.horizontalScrollView, 10);
        sViewsWithIds.put(R.id.tabCustom, 11);
        sViewsWithIds.put(R.id.tabTrending, 12);
        sViewsWithIds.put(R.id.tabNew, 13);
        sViewsWithIds.put(R.id.tabFeatures, 14);
        sViewsWithIds.put(R.id.tab_main, 15);
        sViewsWithIds.put(R.id.frameContain, 16);
        sViewsWithIds.put(R.id.viewPager, 17);
        sViewsWithIds.put(R.id.btnScrollUp, 18);
        sViewsWithIds.put(R.id.ll_banner, 19);
    }

    public HomeBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 20, sIncludes, sViewsWithIds));
    }

    private HomeBinding(androidx.databinding.DataBindingComponent binding, View root, Object[] objects) {
        // Slots 0, 1, 2 and 4 have no id entry; here slot 2 goes to frameContain and slot 1 to
        // frameOther, while slot 16, where R.id.frameContain is mapped, is not passed on.
        super(binding, root, (LinearLayout) objects[7], (AppCompatImageView) objects[8], (FrameLayout) objects[2], (FrameLayout) objects[1], (LinearLayoutCompat) objects[19], (TabLayout) objects[15], (AppCompatImageView) objects[9], (ViewPager2) objects[17]);
        this.mDirtyFlags = -1;
        // the plain included layout is bound, its binding is not kept
        Object include = objects[3];
        if (include != null) {
            BindingUtils.bind((View) include);
        }
        this.frameContain.setTag("binding_1");
        this.frameOther.setTag("binding_1");
        ((ConstraintLayout) objects[0]).setTag(null);
        // Slot 4 holds a binding object rather than a view, hence the cast to
        // ShimmerAdBaseBinding.
        this.mboundView4 = (ShimmerAdBaseBinding) objects[4];
        if (this.mboundView4 != null) {
            // this binding contains the included one
            this.mboundView4.j = this;
        }
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is set; it dereferences mboundView4 without a null check,
        // so the layout must supply the slot 4 include or construction fails.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        this.mboundView4.b();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding is dirty or the included one still has pending bindings; the
        // child is asked only after the lock is released.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both use one lifecycle owner.
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }
}
