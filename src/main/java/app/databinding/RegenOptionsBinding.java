/*
 * Binding for a regenerate-options view. mapBindings fills seven slots, six from the id table and
 * slot 0 from a view tag. The private constructor hands four of them to HeaderBaseBinding, and
 * a(), d() and e() share the dirtyFlags word under the object's lock.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RegenOptionsBinding extends HeaderBaseBinding {

    /**
     * Id-to-slot table; R.id.regenNoAds maps to slot 6, the highest, which sets the count of 7
     * passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.itemHd, 1);
        viewIds.put(R.id.ivPreview, 2);
        viewIds.put(R.id.itemGen, 3);
        viewIds.put(R.id.regenAds, 4);
        viewIds.put(R.id.img_watch_ad, 5);
        viewIds.put(R.id.regenNoAds, 6);
    }

    public RegenOptionsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIds));
    }

    private RegenOptionsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The order is the base's, not the slots': slot 2 (ivPreview), slot 0 cast to
        // LinearLayout, slot 4 (regenAds), then slot 6 (regenNoAds, a TextViewApp).
        super(dataBindingComponent, view, (AppCompatImageView) objArr[2], (LinearLayout) objArr[0], (LinearLayout) objArr[4], (TextViewApp) objArr[6]);
        this.dirtyFlags = -1;
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[5];
        LinearLayout linearLayout = (LinearLayout) objArr[3];
        CardView cardView = (CardView) objArr[1];
        // titleContainer is a HeaderBaseBinding field; its tag is cleared here.
        this.titleContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs after the root view is tagged with this binding, so the binding can be reached from
        // the view before h() is called.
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
            // Returns true from construction onward, because e() sets 1, until a() sets 0.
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
