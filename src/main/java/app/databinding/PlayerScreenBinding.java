/*
 * Binds the fluid wallpaper player screen into a 21-slot array, exposing its views through
 * FluidPreviewBinding plus a nested ShimmerFrameBase. The constructor casts fourteen slots into
 * the base class fields and passes slot 3 to BindingUtils.bind when present. It then tags the top
 * and bottom frames, clears slot 0's tag, takes slot 4 as adsShimmer and calls e(). The d(), e()
 * and i() overrides act on this binding first and then make the same call on adsShimmer, while a()
 * clears dirtyFlags and calls b() on it.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.fluids.FluidsSurfaceView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import viewbinding.BindingUtils;

public final class PlayerScreenBinding extends FluidPreviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Sized 21 to match mapBindings; slot 1 is paired with slot 4 and
        // R.layout.shimmer_ads_small. Slot 4 is the one read into adsShimmer, while slot 1 becomes
        // frameBottom.
        includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        includedLayouts.a(1, new int[]{4}, new int[]{R.layout.shimmer_ads_small}, new String[]{"shimmer_ads_small"});
        // Slots 0, 1, 2 and 4 have no ID entry here; the registered IDs cover slot 3 and slots 5
        // through 20.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.include, 3);
        viewIdMap.put(R.id.surface_view_1, 5);
        viewIdMap.put(R.id.fr_surface_view, 6);
        viewIdMap.put(R.id.surface_view_2, 7);
        viewIdMap.put(R.id.btn_zoom, 8);
        viewIdMap.put(R.id.header, 9);
        viewIdMap.put(R.id.image_back, 10);
        viewIdMap.put(R.id.image_share, 11);
        viewIdMap.put(R.id.image_close, 12);
        viewIdMap.put(R.id.image_speaker, 13);
        viewIdMap.put(R.id.ll_bottom, 14);
        viewIdMap.put(R.id.image_sound, 15);
        viewIdMap.put(R.id.tv_live_goto_settings, 16);
        viewIdMap.put(R.id.img_watch_ad, 17);
        viewIdMap.put(R.id.ivFav, 18);
        viewIdMap.put(R.id.image_setting, 19);
        viewIdMap.put(R.id.relay_ads, 20);
    }


    public long dirtyFlags = -1L;

    public PlayerScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, viewIdMap));
    }

    private PlayerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapping is positional: slot 8 becomes btnZoom, slot 2 frameTop, slot 1 frameBottom
        // and slot 6 the surface ConstraintLayout. Slot 19 (R.id.image_setting) becomes
        // imageSettings, and slots 5 and 7 the two FluidsSurfaceView instances, so a reordered
        // argument silently swaps views of the same type.
        super(bindingComponent, root, (ImageView) bindings[8], (FrameLayout) bindings[2], (FrameLayout) bindings[1],
                (ConstraintLayout) bindings[6], (ImageView) bindings[10], (ImageView) bindings[19], (ImageView) bindings[11],
                (FrameLayout) bindings[15], (ImageView) bindings[13], (ImageView) bindings[17], (ImageView) bindings[18],
                (FluidsSurfaceView) bindings[5], (FluidsSurfaceView) bindings[7], (LinearLayout) bindings[16]);
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[9];
        ImageView imageClose = (ImageView) bindings[12];
        // Slot 3 is mapped from R.id.include and goes to BindingUtils.bind only when present.
        Object includedBinding = bindings[3];
        if (includedBinding != null) {
            BindingUtils.bind((View) includedBinding);
        }
        LinearLayout llBottom = (LinearLayout) bindings[14];
        RelativeLayout relayAds = (RelativeLayout) bindings[20];
        super.frameTop.setTag("binding_1");
        super.frameBottom.setTag("binding_1");
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.adsShimmer = (ShimmerFrameBase) bindings[4];
        if (this.adsShimmer != null) {
            this.adsShimmer.j = this;
        }
        root.setTag(R.id.dataBinding, this);
        // e() sets dirtyFlags to 1 and then calls adsShimmer.e() directly, so slot 4 has to hold a
        // ShimmerFrameBase by this point.
        e();
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.adsShimmer.b();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A dirty nested shimmer makes this screen report dirty even when its own dirtyFlags is 0.
        if (adsShimmer.d()) {
            return true;
        }
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.adsShimmer.e();
        h();
    }

    @Override
    public final void i(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class receives the owner first, then the nested shimmer binding gets the same
        // owner.
        super.i(lifecycleOwner);
        this.adsShimmer.i(lifecycleOwner);
    }

    /**
     * Filled from slot 4 in the constructor; the a(), d(), e() and i() overrides all use it
     * without checking for null.
     */
    @Nullable
    public final ShimmerFrameBase adsShimmer;

}
