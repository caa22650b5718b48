/*
 * Binds the settings tab, whose layout includes item_bottom_control. mapBindings binds that
 * include at slot 1 as a FluidSettingsBinding and the six ids in viewIdMap at slots 2 to 7, and
 * all of them are passed to GradientTitleBase. Each lifecycle call passes on to the toolbar
 * binding: invalidateAll invalidates it, hasPendingBindings also asks it, setLifecycleOwner gives
 * it the same owner and executeBindings runs its pending work.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.GradientTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class TabSettingsBinding extends GradientTitleBase {
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Root view index 0 holds the include tagged item_bottom_control, which is bound into slot
        // 1 from R.layout.item_bottom_control. That slot is why viewIdMap starts at 2.
        sIncludes.setIncludes(0, new String[] {"item_bottom_control"}, new int[] {1}, new int[] {R.layout.item_bottom_control});
        viewIdMap.put(R.id.leftBox, 2);
        viewIdMap.put(R.id.rightBox, 3);
        viewIdMap.put(R.id.frame, 4);
        viewIdMap.put(R.id.titleText, 5);
        viewIdMap.put(R.id.subtitleText, 6);
        viewIdMap.put(R.id.bottomBox, 7);
    }

    public long dirtyFlags = -1L;

    public TabSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, viewIdMap));
    }

    private TabSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FluidSettingsBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (GradientTextView) bindings[5]
            , (GradientTextView) bindings[6]
            , (LinearLayout) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Links toolbar to this binding as its container, so a rebind that toolbar requests runs
        // through this one.
        setContainedBinding(this.toolbar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Uses 0x2 rather than the 0x1 the other layouts use. Any nonzero value keeps
            // hasPendingBindings true.
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs after the flags clear, so the nested binding's pending work happens within this
        // same pass.
        executeBindingsOn(toolbar);
    }
}
