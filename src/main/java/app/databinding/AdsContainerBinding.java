/*
 * Binds an ads container layout whose slot 0 is a FrameLayout and whose slot 1 holds the small
 * native-ad shimmer layout as a nested ShimmerAdBaseBinding. The constructor maps two slots, hands
 * both to FrameBaseBinding, stores this binding on the view under R.id.dataBinding and then calls
 * e(). The d(), e() and i() overrides update this binding first and then make the same call on
 * shimmerAdsBinding, while a() clears dirtyFlags and calls b() on it.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class AdsContainerBinding extends FrameBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Sized 2 to match the slot count given to mapBindings; slot 1 is paired with slot 1 and
        // R.layout.ads_shimmer_native_small, and that slot is the one cast to ShimmerAdBaseBinding
        // below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        includedLayouts.a(0, new int[]{1}, new int[]{R.layout.ads_shimmer_native_small}, new String[]{"ads_shimmer_native_small"});
    }


    /**
     * Starts at -1, e() in the constructor sets it to 2 and a() sets it to 0; d() treats any
     * nonzero value as dirty.
     */
    public long dirtyFlags = -1L;

    public AdsContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, null));
    }

    private AdsContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0], (ShimmerAdBaseBinding) bindings[1]);
        super.frameContainer.setTag(null);
        if (this.shimmerAdsBinding != null) {
            this.shimmerAdsBinding.j = this;
        }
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
        // Consulted only when dirtyFlags is 0, so either this binding or the nested one being
        // dirty makes d() return true.
        if (shimmerAdsBinding.d()) {
            return true;
        }
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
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
