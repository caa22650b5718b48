/*
 * Binds the live fluid screen layout. mapBindings gathers eighteen slots, and the private
 * constructor passes eleven of them to FluidsBaseBinding by index. It binds a plain include
 * through BindingUtils without keeping the result, and keeps the shimmer_ads_small include as the
 * contained shimmerAds binding. mDirtyFlags, guarded by the instance lock, records pending work.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each act on this
 * binding first and then on shimmerAds, so the ad placeholder follows this binding's rebind cycle
 * and lifecycle.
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

public final class LiveFluidBinding extends FluidsBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eighteen equals the slot count given to mapBindings; slots 0, 1, 2 and 4 have no entry
        // in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.a(1, new int[]{4}, new int[]{aistudio.fluidwallpaper.livefluid.aiwallpaper.R.layout.shimmer_ads_small}, new String[]{"shimmer_ads_small"});
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 3 and 5 through 17. For example, image_back lands in slot 7,
        // which the constructor passes as imageTopLeft, and image_setting lands in slot 16, which
        // becomes imageTopRight.
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.include, 3);
        sViewsWithIds.put(R.id.surface_view_1, 5);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.header, 6);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.image_back, 7);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.image_share, 8);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.image_close, 9);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.image_speaker, 10);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.ll_bottom, 11);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.image_sound, 12);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.tv_live_goto_settings, 13);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.img_watch_ad, 14);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.ivFav, 15);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.image_setting, 16);
        sViewsWithIds.put(R.id.relay_ads, 17);
    }

    /**
     * Starts nonzero; the constructor's invalidateAll sets it to 0x1 and executeBindings resets it
     * to 0.
     */
    public long mDirtyFlags = -1L;
    // views
    @Nullable
    public final ShimmerFrameBase shimmerAds;

    public LiveFluidBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LiveFluidBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match FluidsBaseBinding's parameters: slot 2 goes to
        // frameTopLeft, slot 1 to frNative, slot 5 to fluidSurface and slot 13 to bottomPanel.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.fluids.FluidsSurfaceView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]);
        // initialize components
        // the plain included layout is bound but not kept
        Object include = bindings[3];
        // Only a present view is handed to BindingUtils.bind, and the returned binding is dropped,
        // so none of this class's rebind methods reach it.
        if (include != null) {
            BindingUtils.bind((View) include);
        }
        this.frameTopLeft.setTag("binding_1");
        this.frNative.setTag("binding_1");
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Read from slot 4 after the base constructor has run, then registered with
        // setContainedBinding so that this binding contains it.
        this.shimmerAds = (ShimmerFrameBase) bindings[4];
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
        // Flags are reset first under the lock; the shimmer include then runs its own pending work
        // outside it.
        shimmerAds.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty shimmer include makes this binding report pending even when its own flag is 0.
        if (shimmerAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Dirtying the include before the rebind request lets one executeBindings pass refresh
        // both bindings.
        shimmerAds.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the shimmer include on the same lifecycle owner as this binding.
        shimmerAds.setLifecycleOwner(lifecycleOwner);
    }

}
