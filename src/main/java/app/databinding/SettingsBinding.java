/*
 * Binding for the settings screen. mapBindings fills six slots, and the private constructor passes
 * slots 1 to 5 straight to SettingsBaseBinding in slot order. a(), d() and e() share the
 * dirtyFlags word under the object's lock.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SettingsBinding extends SettingsBaseBinding {

    /**
     * Slot numbers follow the base constructor's argument order; for example,
     * R.id.imv_back_settings at slot 1 becomes imvBackSettings.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imv_back_settings, 1);
        viewIds.put(R.id.layout_more_app, 2);
        viewIds.put(R.id.layout_share, 3);
        viewIds.put(R.id.layout_version, 4);
        viewIds.put(R.id.text_version, 5);
    }

    public SettingsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots, 0 through 5, where slot 0 is filled from a view tag and must be a
        // ConstraintLayout.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIds));
    }

    private SettingsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ImageView) objArr[1], (LinearLayout) objArr[2], (LinearLayout) objArr[3], (LinearLayout) objArr[4], (TextViewApp) objArr[5]);
        // Starts at -1, which is nonzero, and is replaced by 1 when e() runs at the end of the
        // constructor.
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The last step, after the root view has been tagged with this binding.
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
            // True after e(), false after a().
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
