/*
 * Binds a preset list item layout into ShareBarBinding. mapBindings fills seven slots, with no
 * included layouts, and the private constructor passes four of them by index: three ImageViews and
 * one TextViewApp. The root LinearLayout in slot 0 only has its tag cleared. mDirtyFlags, guarded
 * by the instance lock, is the only binding state; invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reads it.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class PresetItemBinding3 extends ShareBarBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 1 through 6. check_item_selected in slot 6 is passed first,
        // image_preset in slot 3 second, imv_apply_selected in slot 5 third and text_name_preset
        // in slot 4 last; slots 1 and 2 are mapped but not passed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.lBgr, 1);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.tr_backGround, 2);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.image_preset, 3);
        sViewsWithIds.put(R.id.text_name_preset, 4);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.imv_apply_selected, 5);
        sViewsWithIds.put(aistudio.fluidwallpaper.livefluid.aiwallpaper.R.id.check_item_selected, 6);
    }

    /**
     * Starts nonzero; the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public PresetItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root in slot 0 plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PresetItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp) bindings[4]);
        // initialize components
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidate all to run bindings
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no data expressions or included bindings, so clearing the flag is the
            // whole rebind.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Sets the flag before requesting a rebind, so hasPendingBindings reports true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
