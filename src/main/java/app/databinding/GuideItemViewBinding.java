/*
 * Binds a guide item whose RelativeLayout root holds one image and two text views. The public
 * constructor maps them into a four-slot array, and the private one passes them to
 * GuideItemBinding. With no bound expressions, dirtyFlags is the only state: invalidateAll sets it
 * and requests a rebind, executeBindings just clears it, and hasPendingBindings reports whether it
 * is still set.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class GuideItemViewBinding extends GuideItemBinding 
{
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.img_guide, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_sub_text, 3);
    }

    public long dirtyFlags = -1L;

    public GuideItemViewBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private GuideItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order of image, sub text, then title. So slot 3
        // (tv_sub_text) is passed before slot 2 (tv_title), and swapping them would put the title
        // view into subText.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextViewApp) bindings[3]
            , (TextViewApp) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
