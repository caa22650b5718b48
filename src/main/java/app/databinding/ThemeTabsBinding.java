/*
 * Binds a home screen layout with a toolbar include, an ad shimmer include, category tabs, a
 * ViewPager2 and a banner into HomeBinding2. mapBindings fills twenty-one slots, and the private
 * constructor passes eleven of them to the base by index. A plain include is bound through
 * BindingUtils and not kept, and slot 6 becomes the contained shimmerAds binding. The inherited
 * toolbar binding and shimmerAds are driven, in that order, by every rebind method, behind this
 * binding's own mDirtyFlags, which is guarded by the instance lock.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import viewbinding.BindingUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

public final class ThemeTabsBinding extends HomeBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twenty-one equals the slot count given to mapBindings; the included layouts for slots 5
        // and 6 are named item_tab_menu_home and ads_shimmer_native_small.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.a(1, new int[]{5}, new int[]{aistudio.fluidwallpaper.livefluid.aiwallpaper.R.layout.item_tab_menu_home}, new String[]{"item_tab_menu_home"});
        sIncludes.a(3, new int[]{6}, new int[]{aistudio.fluidwallpaper.livefluid.aiwallpaper.R.layout.ads_shimmer_native_small}, new String[]{"ads_shimmer_native_small"});
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 4 and 7 through 20. btnAddTheme in slot 10, btn_premium in slot
        // 11, text_custom in slot 12, viewPager in slot 18 and ll_banner in slot 20 are passed to
        // the base. The horizontal scroll view, the four tabs and btnScrollUp in slots 13 to 17
        // and 19, and layout_toolbar in slot 7, are mapped but not passed.
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.include, 4);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.layout_toolbar, 7);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.img_title, 8);
        sViewsWithIds.put(R.id.text_title, 9);
        sViewsWithIds.put(R.id.btnAddTheme, 10);
        sViewsWithIds.put(R.id.btn_premium, 11);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.text_custom, 12);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.horizontalScrollView, 13);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.tabCustom, 14);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.tabTrending, 15);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.tabNew, 16);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.tabFeatures, 17);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.viewPager, 18);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.btnScrollUp, 19);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.ll_banner, 20);
    }

    /**
     * Starts nonzero; the constructor's invalidateAll sets it to 0x2 and executeBindings resets it
     * to 0.
     */
    public long mDirtyFlags = -1L;
    // views
    @Nullable
    public final ShimmerAdBaseBinding shimmerAds;

    public ThemeTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ThemeTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match HomeBinding2's parameters. For example, slot 5 is the
        // TabBarBinding include and slot 20 the LinearLayoutCompat banner, and a swap would fail
        // the cast at runtime.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (TabBarBinding) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp) bindings[9]
            , (ViewPager2) bindings[18]);
        // initialize components
        // the plain included layout is bound but not kept
        Object include = bindings[4];
        // Only a present view is bound; the result is dropped, so none of this class's rebind
        // methods refresh it.
        if (include != null) {
            BindingUtils.bind((View) include);
        }
        this.frameAds.setTag("binding_1");
        this.frameContent.setTag("binding_1");
        this.relayHeader.setTag(null);
        // Registers the inherited toolbar binding as contained by this one, as is done for
        // shimmerAds below.
        setContainedBinding(this.toolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 6 holds the ad shimmer include; it is read after the base constructor has taken its
        // slots.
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
        // Runs after the flag is cleared outside the lock, toolbar first and then the shimmer
        // include.
        toolbar.executePendingBindings();
        shimmerAds.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true at the first dirty contained binding, so a pending toolbar or shimmer
        // include alone keeps this binding pending.
        if (toolbar.hasPendingBindings()) {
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
        // Both contained bindings are dirtied before the rebind request so one executeBindings
        // pass refreshes all three.
        toolbar.invalidateAll();
        shimmerAds.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to both contained bindings after the base class has received it.
        toolbar.setLifecycleOwner(lifecycleOwner);
        shimmerAds.setLifecycleOwner(lifecycleOwner);
    }

}
