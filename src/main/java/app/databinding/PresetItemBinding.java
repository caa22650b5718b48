/*
 * Binding for one preset item view. mapBindings gathers six slots, five from the id table and slot
 * 0 from a view tag. The private constructor passes five of them to ContentBaseBinding, and a(),
 * d() and e() guard the dirtyFlags word with the object's lock.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PresetItemBinding extends ContentBaseBinding {

    /**
     * Id-to-slot table; for example, R.id.image_preset goes to slot 4 and R.id.text_name_preset to
     * slot 5.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lBgr, 1);
        viewIds.put(R.id.tr_backGround, 2);
        viewIds.put(R.id.itemFrameImage, 3);
        viewIds.put(R.id.image_preset, 4);
        viewIds.put(R.id.text_name_preset, 5);
    }

    public PresetItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIds));
    }

    private PresetItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the base constructor rather than slot order: slot 4 image, slot 3
        // frame, slot 1 background frame, slot 0 cast to ConstraintLayout, then slot 5 name text.
        // Swapping two slots of the same view type would still compile but would bind the wrong
        // views.
        super(dataBindingComponent, view, (AppCompatImageView) objArr[4], (FrameLayout) objArr[3], (FrameLayout) objArr[1], (ConstraintLayout) objArr[0], (TextViewApp) objArr[5]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[2];
        // contentLayout is a field set by ContentBaseBinding; its tag is cleared here.
        this.contentLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The last step, run after the root view has been tagged with this binding.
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
            // Nonzero means e() has run since the last a(); the constructor's -1 is replaced by
            // e() before construction ends.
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
