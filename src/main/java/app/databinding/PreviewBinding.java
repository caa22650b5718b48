/*
 * Binds a wallpaper preview screen that holds a nested small shimmer ad layout as a child binding.
 * The public constructor maps twenty-one slots. The private one passes ten of them to
 * PreviewBindingBase, runs BindingUtils.bind on the slot 3 view when present, sets the tags of the
 * two frames and the root, then stores the shimmer child in shimmerAds and registers it.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding first and then forward to shimmerAds.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.image.ImageCustom;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import viewbinding.BindingUtils;

public final class PreviewBinding extends PreviewBindingBase 
{
    @Nullable
    public static final IncludedLayouts bindingIncludes = new IncludedLayouts(21);
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // The shimmer_ads_small include lives inside the slot 1 frame, and its binding is placed
        // at slot 4. Slots 1 and 2 get no entry in viewIdMap below.
        bindingIncludes.setIncludes(1, new String[] {"shimmer_ads_small"}, new int[] {4}, new int[] {R.layout.shimmer_ads_small});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.include, 3);
        viewIdMap.put(R.id.ivPreview, 5);
        viewIdMap.put(R.id.timeTitle, 6);
        viewIdMap.put(R.id.timeDay, 7);
        viewIdMap.put(R.id.header, 8);
        viewIdMap.put(R.id.image_back, 9);
        viewIdMap.put(R.id.image_share, 10);
        viewIdMap.put(R.id.image_close, 11);
        viewIdMap.put(R.id.ll_bottom, 12);
        viewIdMap.put(R.id.ivDownload, 13);
        viewIdMap.put(R.id.itemApply, 14);
        viewIdMap.put(R.id.img_watch_ad, 15);
        viewIdMap.put(R.id.ivFav, 16);
        viewIdMap.put(R.id.relay_ads, 17);
        viewIdMap.put(R.id.itemLoading, 18);
        viewIdMap.put(R.id.tv_loading, 19);
        viewIdMap.put(R.id.animation_view, 20);
    }

    public long dirtyFlags = -1L;
    @Nullable 
    public final ShimmerFrameBase shimmerAds;

    public PreviewBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 21 is one more than the highest slot, 20 for animation_view, with the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, bindingIncludes, viewIdMap));
    }
    private PreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order rather than slot order: slot 2 comes
        // before slot 1, and slot 7 (timeDay) before slot 6 (timeTitle).
        super(bindingComponent, root, (FrameLayout) bindings[2]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[18]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[16]
            , (ImageCustom) bindings[5]
            , (TextViewApp) bindings[7]
            , (TextViewApp) bindings[6]
            );
        // binds the plain included layout, if present
        Object include = bindings[3];
        if (include != null) {
            BindingUtils.bind((View) include);
        }
        ((FrameLayout) bindings[2]).setTag("binding_1");
        ((FrameLayout) bindings[1]).setTag("binding_1");
        ((RelativeLayout) bindings[0]).setTag(null);
        // shimmerAds is assigned after super returns and before invalidateAll, which calls
        // shimmerAds.invalidateAll(). Calling invalidateAll any earlier would dereference a null
        // field.
        this.shimmerAds = (ShimmerFrameBase) bindings[4];
        setContainedBinding(this.shimmerAds);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        shimmerAds.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // A pending rebind in the shimmer child counts as pending here, even when this binding's
        // own flags are clear.
        if (shimmerAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(shimmerAds);
    }
}
