/*
 * Binds a tab bar layout into a 17-slot array with no included layouts: slot 0 is the root
 * LinearLayout and slots 1 to 16 are found by id. The constructor reorders those slots from
 * tab-by-tab order into the kind-by-kind parameter order of TabBarBinding. Its only state is a
 * dirty flag under the instance lock, since nothing is bound from data, and executeBindings just
 * clears it.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public final class TabBarItemsBinding extends TabBarBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 right after construction starts, 1 after invalidateAll, 0 after executeBindings;
     * hasPendingBindings reports any nonzero value.
     */
    public long mDirtyFlags;

    static {
        // Slots run tab by tab in fours: MagicFluid 1-4, FenveLia 5-8, YourCustom 9-12, Setting
        // 13-16. Each group goes item, line, icon, text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemMagicFluid, 1);
        sViewsWithIds.put(R.id.lineMagicFluid, 2);
        sViewsWithIds.put(R.id.ivTabMagicFluid, 3);
        sViewsWithIds.put(R.id.tvMagicFluid, 4);
        sViewsWithIds.put(R.id.itemFenveLia, 5);
        sViewsWithIds.put(R.id.lineFenveLia, 6);
        sViewsWithIds.put(R.id.ivTabFenveLia, 7);
        sViewsWithIds.put(R.id.tvFenveLia, 8);
        sViewsWithIds.put(R.id.itemYourCustom, 9);
        sViewsWithIds.put(R.id.lineYourCustom, 10);
        sViewsWithIds.put(R.id.ivTabYourCustom, 11);
        sViewsWithIds.put(R.id.tvYourCustom, 12);
        sViewsWithIds.put(R.id.itemSetting, 13);
        sViewsWithIds.put(R.id.lineSetting, 14);
        sViewsWithIds.put(R.id.ivTabSetting, 15);
        sViewsWithIds.put(R.id.tvSetting, 16);
    }

    public TabBarItemsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private TabBarItemsBinding(androidx.databinding.DataBindingComponent binding, View root, Object[] objects) {
        // Example: tvSetting is the fifteenth view argument and R.id.tvSetting sits at slot 16, so
        // objects[16] goes there; likewise the item arguments take slots 5, 1, 13, 9, each the
        // first of its tab's group of four.
        super(binding, root, (RelativeLayout) objects[5], (RelativeLayout) objects[1], (RelativeLayout) objects[13], (RelativeLayout) objects[9], (AppCompatImageView) objects[7], (AppCompatImageView) objects[3], (AppCompatImageView) objects[15], (AppCompatImageView) objects[11], (View) objects[6], (View) objects[2], (View) objects[14], (View) objects[10], (TextViewApp) objects[8], (TextViewApp) objects[4], (TextViewApp) objects[16], (TextViewApp) objects[12]);
        this.mDirtyFlags = -1;
        ((LinearLayout) objects[0]).setTag(null);
        // The binding is stored on the root under R.id.dataBinding so it can be found again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
