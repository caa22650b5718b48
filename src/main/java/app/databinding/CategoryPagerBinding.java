/*
 * Binding for a category pager screen. mapBindings fills six slots, the private constructor hands
 * three of them to PagerBaseBinding, and a(), d() and e() keep the dirtyFlags word under the
 * object's lock.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class CategoryPagerBinding extends PagerBaseBinding {

    /**
     * Id-to-slot table; slot 0 has no entry, so mapBindings has to fill it from a view tag.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rvCategory, 1);
        viewIds.put(R.id.vpFenveLia, 2);
        viewIds.put(R.id.buttonCreate, 3);
        viewIds.put(R.id.icon, 4);
        viewIds.put(R.id.name, 5);
    }

    public CategoryPagerBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots covers indices 0 to 5, where R.id.name at 5 is the highest.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIds));
    }

    private CategoryPagerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots reach the base constructor out of order: slot 3 (buttonCreate, a RelativeLayout)
        // comes first, then slot 1 (rvCategory) and then slot 2 (vpFenveLia).
        super(dataBindingComponent, view, (RelativeLayout) objArr[3], (RecyclerView) objArr[1], (ViewPager2) objArr[2]);
        // The root in slot 0 must be a RelativeLayout for the cast that follows to succeed.
        this.dirtyFlags = -1;
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[4];
        TextViewApp textViewApp = (TextViewApp) objArr[5];
        ((RelativeLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Called after view.setTag, so the root view already points at this binding when
        // dirtyFlags is set and h() runs.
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
            // Any nonzero value makes d() report true until a() writes 0.
            this.dirtyFlags = 1;
        }
        h();
    }
}
