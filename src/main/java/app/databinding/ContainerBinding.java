/*
 * Binds a layout whose only mapped view is a LinearLayout in slot 0. mapBindings fills one slot,
 * and the constructor clears that view's plain tag, stores this binding on the root under
 * R.id.dataBinding and calls e(), which sets dirtyFlags to 1. a() resets it to 0, and d() reports
 * whether it is nonzero.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ContainerBinding extends SingleViewBaseBinding {

    /**
     * Holds -1 only until the constructor's call to e(); after that it is 1 until a() sets it to
     * 0.
     */
    public long dirtyFlags = -1L;

    public ContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        LinearLayout originalRoot = (LinearLayout) bindings[0];
        originalRoot.setTag(null);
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
