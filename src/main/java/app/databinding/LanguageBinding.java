/*
 * Binds the language selection layout into an eight-slot array: viewIdMap places five views in
 * slots 3 to 7, slot 0 holds a RelativeLayout, slot 1 the FrameLayout and slot 2 a nested
 * native-ad view. The constructor passes slots 1, 5 and 6 to LanguageBaseBinding, tags the frame
 * with a string, clears slot 0's plain tag, and checks slot 2 with NativeAdBinder only when it is
 * non-null. It then stores this binding under R.id.dataBinding and calls e(); dirtyFlags is 1
 * after e() and 0 after a(), and d() reports whether it is nonzero.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class LanguageBinding extends LanguageBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.linear_language, 3);
        viewIdMap.put(R.id.toolbar_language, 4);
        viewIdMap.put(R.id.iv_done, 5);
        viewIdMap.put(R.id.rcl_language, 6);
        viewIdMap.put(R.id.relay_ads, 7);
    }


    public long dirtyFlags = -1L;

    public LanguageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private LanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1], (ImageView) bindings[5], (RecyclerView) bindings[6]);
        LinearLayout linearLanguage = (LinearLayout) bindings[3];
        RelativeLayout relayAds = (RelativeLayout) bindings[7];
        RelativeLayout toolbarLanguage = (RelativeLayout) bindings[4];
        super.languageFrame.setTag("binding_1");
        RelativeLayout originalRoot = (RelativeLayout) bindings[0];
        originalRoot.setTag(null);
        View nativeAdView = (View) bindings[2];
        // bindViews throws NullPointerException naming the first required ad child it cannot find,
        // so a native-ad view missing any of them aborts this constructor before the binding is
        // stored on the root.
        if (nativeAdView != null) {
            NativeAdBinder.bindViews(nativeAdView);
        }
        root.setTag(R.id.dataBinding, this);
        e();
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        h();
    }
}
