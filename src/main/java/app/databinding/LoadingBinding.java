/*
 * Binding for a loading screen. mapBindings fills seven slots, slots 3 to 6 from the id table and
 * slots 0 to 2 from view tags. The constructor routes them to LoadingBaseBinding, to its own
 * frameRoot field and to NativeAdBinder, while a(), d() and e() share the dirtyFlags word under
 * the object's lock.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LoadingBinding extends LoadingBaseBinding {

    /**
     * No id maps to slots 0, 1 or 2, so those slots can only come from view tags.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Slot 0, cast to FrameLayout; it is the only field this subclass adds.
     */
    @NonNull
    public final FrameLayout frameRoot;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_loading, 3);
        viewIds.put(R.id.flLoading, 4);
        viewIds.put(R.id.animation_view, 5);
        viewIds.put(R.id.relay_ads, 6);
    }

    public LoadingBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIds));
    }

    private LoadingBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The base order differs from slot order: slot 4 (flLoading) goes first, slot 1 second as
        // frameContent, and slot 3 (tv_loading) third.
        super(dataBindingComponent, view, (FrameLayout) objArr[4], (FrameLayout) objArr[1], (TextViewApp) objArr[3]);
        this.dirtyFlags = -1;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) objArr[5];
        RelativeLayout relativeLayout = (RelativeLayout) objArr[6];
        // "binding_1" is the tag form that mapBindings reads to place a view in slot 1, which
        // matches the slot frameContent came from.
        this.frameContent.setTag("binding_1");
        this.frameRoot = (FrameLayout) objArr[0];
        this.frameRoot.setTag(null);
        // Slot 2 stays null when no view carries its tag, so NativeAdBinder.bindViews only
        // receives a view that is present.
        Object obj = objArr[2];
        if (obj != null) {
            NativeAdBinder.bindViews((View) obj);
        }
        view.setTag(R.id.dataBinding, this);
        e();
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void e() {
        synchronized (this) {
            // Set to 1, so d() returns true until a() clears it.
            this.dirtyFlags = 1;
        }
        h();
    }
}
