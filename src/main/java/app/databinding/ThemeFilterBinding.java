/*
 * Binding for a theme filter bar with four item and label pairs. mapBindings fills nine slots, and
 * the private constructor passes eight of them to ThemeFilterBaseBinding. a(), d() and e() share
 * the dirtyFlags word under the object's lock.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ThemeFilterBinding extends ThemeFilterBaseBinding {

    /**
     * Ids map in item and label pairs, with the item at an odd slot and its label at the next even
     * slot; for example, R.id.itemHot is 7 and R.id.tvHot is 8.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.itemAllTheme, 1);
        viewIds.put(R.id.tvAllTheme, 2);
        viewIds.put(R.id.itemTrending, 3);
        viewIds.put(R.id.tvTrending, 4);
        viewIds.put(R.id.itemNew, 5);
        viewIds.put(R.id.tvNew, 6);
        viewIds.put(R.id.itemHot, 7);
        viewIds.put(R.id.tvHot, 8);
    }

    public ThemeFilterBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Nine slots, 0 to 8; slot 0 is not in viewIds and must be a LinearLayout.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIds));
    }

    private ThemeFilterBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The items go in slot order 1, 7, 5, 3 (AllTheme, Hot, New, Trending), and then the
        // labels in 2, 8, 6, 4, the same item order, so each label keeps its item's position.
        super(dataBindingComponent, view, (LinearLayout) objArr[1], (LinearLayout) objArr[7], (LinearLayout) objArr[5], (LinearLayout) objArr[3], (TextViewApp) objArr[2], (TextViewApp) objArr[8], (TextViewApp) objArr[6], (TextViewApp) objArr[4]);
        this.dirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs last, after the root view points at this binding.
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
            // Nonzero after e() until a() resets it.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        h();
    }
}
