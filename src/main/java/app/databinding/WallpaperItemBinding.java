/*
 * Binds a wallpaper grid item into a 14-slot array, exposing its views through
 * SettingsBaseBinding2 and holding the small native-ad shimmer layout as a nested
 * ShimmerAdBaseBinding in slot 2. The constructor casts nine slots into the base class, clears the
 * plain tags of frAds and rootConstraint, stores this binding under R.id.dataBinding and calls
 * e(). The d(), e() and i() overrides then make the same call on shimmerAdsBinding, while a()
 * calls b() on it.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class WallpaperItemBinding extends SettingsBaseBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        // Slot 1 is paired with slot 2 and R.layout.ads_shimmer_native_small; slot 2 is later cast
        // to ShimmerAdBaseBinding, and 14 matches the count given to mapBindings.
        includedLayouts.a(1, new int[]{2}, new int[]{R.layout.ads_shimmer_native_small}, new String[]{"ads_shimmer_native_small"});
        // IDs fill slots 3 to 13; slots 0, 1 and 2 have no ID entry.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lBgr, 3);
        viewIdMap.put(R.id.tr_backGround, 4);
        viewIdMap.put(R.id.itemFrameImage, 5);
        viewIdMap.put(R.id.iv_add, 6);
        viewIdMap.put(R.id.image_preset, 7);
        viewIdMap.put(R.id.iv_pro, 8);
        viewIdMap.put(R.id.ivFav, 9);
        viewIdMap.put(R.id.imv_apply_selected, 10);
        viewIdMap.put(R.id.check_item_selected, 11);
        viewIdMap.put(R.id.itemDelete, 12);
        viewIdMap.put(R.id.relay_ads, 13);
    }


    public long dirtyFlags = -1L;

    public WallpaperItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    private WallpaperItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nine arguments follow SettingsBaseBinding2's positional order; slots 4, 6, 10, 11
        // and 12 are left out and only cast to locals below.
        super(bindingComponent, root, (FrameLayout) bindings[1], (AppCompatImageView) bindings[7],
                (FrameLayout) bindings[5], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[8],
                (FrameLayout) bindings[3], (ShimmerAdBaseBinding) bindings[2], (RelativeLayout) bindings[13],
                (ConstraintLayout) bindings[0]);
        AppCompatImageView checkItemSelected = (AppCompatImageView) bindings[11];
        AppCompatImageView imageSpeaker = (AppCompatImageView) bindings[10];
        AppCompatImageView imageSettings = (AppCompatImageView) bindings[12];
        AppCompatImageView imageShare = (AppCompatImageView) bindings[6];
        ConstraintLayout trBackGround = (ConstraintLayout) bindings[4];
        super.frAds.setTag(null);
        if (this.shimmerAdsBinding != null) {
            this.shimmerAdsBinding.j = this;
        }
        super.rootConstraint.setTag(null);
        root.setTag(R.id.dataBinding, this);
        e();
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.shimmerAdsBinding.b();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked only when dirtyFlags is 0, so either this binding or the nested one being dirty
        // makes d() return true.
        if (shimmerAdsBinding.d()) {
            return true;
        }
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            // Set to 2, as in AdsContainerBinding, whereas PlayerScreenBinding uses 1; d() only
            // tests for nonzero, so both values read as dirty.
            this.dirtyFlags = 2L;
        }
        this.shimmerAdsBinding.e();
        h();
    }

    @Override
    public final void i(@Nullable LifecycleOwner lifecycleOwner) {
        super.i(lifecycleOwner);
        this.shimmerAdsBinding.i(lifecycleOwner);
    }
}
