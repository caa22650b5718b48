/*
 * Binds the splash screen into an 11-slot array: slots 2 and 1 are passed to CropBaseBinding as
 * its two frames, slot 7 as a rounded image and slot 5 as a CropVideoView, the plain include at
 * slot 3 goes through BindingUtils and slot 4 holds the ads_shimmer_native_small binding. State
 * and its handling match HomeBinding: one dirty long under the instance lock, with invalidation,
 * pending checks, executeBindings and the lifecycle owner all reaching the slot 4 binding as well.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.cropvideoview.CropVideoView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import viewbinding.BindingUtils;

import com.makeramen.roundedimageview.RoundedImageView;

public final class SplashScreenBinding extends CropBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 and 8 to 10 are mapped by id but not passed on; slot 9, for example, is found by
     * R.id.lottie_loading yet kept in no field.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @Nullable
    public final ShimmerAdBaseBinding mboundView4;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.a(2, new int[]{4}, new int[]{R.layout.ads_shimmer_native_small}, new String[]{"ads_shimmer_native_small"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 3);
        sViewsWithIds.put(R.id.video, 5);
        sViewsWithIds.put(R.id.gl_horizontal_50, 6);
        sViewsWithIds.put(R.id.img_splash, 7);
        sViewsWithIds.put(R.id.tv_app_name, 8);
        sViewsWithIds.put(R.id.lottie_loading, 9);
        sViewsWithIds.put(R.id.ll_banner, 10);
    }

    public SplashScreenBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    private SplashScreenBinding(androidx.databinding.DataBindingComponent binding, View root, Object[] objects) {
        // The two FrameLayouts share a type, so the order slot 2 then slot 1 alone decides which
        // frame the superclass receives first.
        super(binding, root, (FrameLayout) objects[2], (FrameLayout) objects[1], (RoundedImageView) objects[7], (CropVideoView) objects[5]);
        this.mDirtyFlags = -1;
        // the plain included layout is bound, its binding is not kept
        Object include = objects[3];
        if (include != null) {
            BindingUtils.bind((View) include);
        }
        this.frameContainer.setTag("binding_1");
        this.frameOverlay.setTag("binding_1");
        ((ConstraintLayout) objects[0]).setTag(null);
        this.mboundView4 = (ShimmerAdBaseBinding) objects[4];
        if (this.mboundView4 != null) {
            // this binding contains the included one
            this.mboundView4.j = this;
        }
        root.setTag(R.id.dataBinding, this);
        // mboundView4 is dereferenced here and in every later call without a null check, so the
        // layout must provide the slot 4 include for construction to succeed.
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
        // True while this binding is dirty, otherwise whatever the included binding reports.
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
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }
}
