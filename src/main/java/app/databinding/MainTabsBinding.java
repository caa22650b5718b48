/*
 * Binds a tabbed main layout into TabsBaseBinding. mapBindings fills fifteen slots, and the
 * private constructor passes eight of them to the base by index, including slot 5 as the
 * TabBarBinding themeTabsBinding. It binds a plain include through BindingUtils without keeping
 * it, and keeps slot 6 as the contained shimmerAds binding. Both contained bindings are driven by
 * every rebind method in a fixed order, themeTabsBinding then shimmerAds, behind this binding's
 * own mDirtyFlags, which is guarded by the instance lock.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import viewbinding.BindingUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

public final class MainTabsBinding extends TabsBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen equals the slot count given to mapBindings; the included layouts for slots 5 and
        // 6 are named item_tab_menu_home and ads_shimmer_native_small.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.a(1, new int[]{5}, new int[]{aistudio.fluidwallpaper.livefluid.aiwallpaper.R.layout.item_tab_menu_home}, new String[]{"item_tab_menu_home"});
        sIncludes.a(3, new int[]{6}, new int[]{aistudio.fluidwallpaper.livefluid.aiwallpaper.R.layout.ads_shimmer_native_small}, new String[]{"ads_shimmer_native_small"});
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 4 and 7 through 14. For example, btnAddTheme lands in slot 10,
        // which is passed as backButton, and viewPager lands in slot 13, which is passed as
        // viewPager; slots 7, 11, 12 and 14 are mapped but not passed on.
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.include, 4);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.layout_toolbar, 7);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.img_title, 8);
        sViewsWithIds.put(R.id.text_title, 9);
        sViewsWithIds.put(R.id.btnAddTheme, 10);
        sViewsWithIds.put(R.id.btn_premium, 11);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.text_custom, 12);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.viewPager, 13);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.ll_banner, 14);
    }

    /**
     * Starts nonzero; the constructor's invalidateAll sets it to 0x2 and executeBindings resets it
     * to 0.
     */
    public long mDirtyFlags = -1L;
    // views
    @Nullable
    public final ShimmerAdBaseBinding shimmerAds;

    public MainTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MainTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (TabBarBinding) bindings[5]
            , (aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp) bindings[9]
            , (ViewPager2) bindings[13]);
        // initialize components
        // the plain included layout is bound but not kept
        Object include = bindings[4];
        // Only a present view is bound; the result is not stored, so later rebinds here never
        // touch it.
        if (include != null) {
            BindingUtils.bind((View) include);
        }
        this.frameHeader.setTag("binding_1");
        this.frameContent.setTag("binding_1");
        this.toolbarLayout.setTag(null);
        // Registers the tab bar include from the base class as contained by this binding, as is
        // done for shimmerAds below.
        setContainedBinding(this.themeTabsBinding);
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 6 holds the ad shimmer include; it is read only after the base constructor has
        // consumed the other slots.
        this.shimmerAds = (ShimmerAdBaseBinding) bindings[6];
        setContainedBinding(this.shimmerAds);
        setRootTag(root);
        // invalidate all to run bindings
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The two contained bindings run after the flag is cleared, outside the lock.
        themeTabsBinding.executePendingBindings();
        shimmerAds.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the contained bindings in turn and returns true at the first dirty one, so either
        // child alone makes this binding pending.
        if (themeTabsBinding.hasPendingBindings()) {
            return true;
        }
        if (shimmerAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // Both children are dirtied before the rebind request so the following executeBindings
        // refreshes all three bindings.
        themeTabsBinding.invalidateAll();
        shimmerAds.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to both contained bindings after the base class has stored it.
        themeTabsBinding.setLifecycleOwner(lifecycleOwner);
        shimmerAds.setLifecycleOwner(lifecycleOwner);
    }

}
