/*
 * Binds the watch-ad dialog layout. The public constructor asks mapBindings for an eight-slot
 * array. The ConstraintLayout root sits at slot 0, and the seven ids in viewIdMap sit at slots 1
 * to 7. The private constructor casts those slots into LoadingBase, tags the root with this
 * binding and calls invalidateAll, which sets dirtyFlags and requests a rebind. With no bound
 * expressions, executeBindings only zeroes dirtyFlags, so hasPendingBindings turns false once that
 * rebind has run.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DialogWatchAdBinding extends LoadingBase {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each number is the array slot the view lands in. The private constructor casts by the
        // same slots, so renumbering here must be matched there.
        viewIdMap.put(R.id.tv_cancel, 1);
        viewIdMap.put(R.id.btnWatchAd, 2);
        viewIdMap.put(R.id.btnWatchAd2, 3);
        viewIdMap.put(R.id.progressBar, 4);
        viewIdMap.put(R.id.tv_message, 5);
        viewIdMap.put(R.id.tv_watch_video, 6);
        viewIdMap.put(R.id.tv_ad_starts, 7);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public DialogWatchAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private DialogWatchAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextViewApp) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (ProgressBar) bindings[4]
            , (TextViewApp) bindings[5]
            , (TextViewApp) bindings[6]
            , (TextViewApp) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
