/*
 * Binding for the preset list screen with an included empty-state layout. mapBindings fills ten
 * slots from the includes table and the id table, and the private constructor hands five of them
 * to PresetListBaseBinding2 and links the included binding in slot 3 to this one. a(), d(), e()
 * and i() each act on emptyLayout as well as on this object, so the parent and the included
 * binding go through reset, dirty check, invalidation and lifecycle together.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.BindingUtils;

public final class PresetListBinding2 extends PresetListBaseBinding2 {

    /**
     * Sized to the same 10 slots as mapBindings; its only entry names slot 3 and
     * R.layout.layout_empty, and the constructor casts that slot to SingleViewBaseBinding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Ids map to slots 2 and 4 to 9; slots 0, 1 and 3 are filled by tags or by the includes table.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.a(0, new int[]{3}, new int[]{R.layout.layout_empty}, new String[]{"layout_empty"});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.include, 2);
        viewIds.put(R.id.layout_toolbar, 4);
        viewIds.put(R.id.imv_back, 5);
        viewIds.put(R.id.text_title, 6);
        viewIds.put(R.id.rcv_main_preset, 7);
        viewIds.put(R.id.iv_add, 8);
        viewIds.put(R.id.ll_banner, 9);
    }

    public PresetListBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Unlike the other bindings here, which pass null, this one passes includes, so slot 3 can
        // hold a binding object instead of a View.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, includes, viewIds));
    }

    private PresetListBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (FrameLayout) objArr[1], (ImageView) objArr[5], (ImageButton) objArr[8], (SingleViewBaseBinding) objArr[3], (RecyclerView) objArr[7]);
        this.dirtyFlags = -1;
        // Slot 2 (R.id.include) is null when that view is absent, so BindingUtils.bind is only
        // called on a view that is present.
        Object obj = objArr[2];
        if (obj != null) {
            BindingUtils.bind((View) obj);
        }
        RelativeLayout relativeLayout = (RelativeLayout) objArr[4];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[9];
        TextViewApp textViewApp = (TextViewApp) objArr[6];
        // Re-tags slot 1 with "binding_1", the tag form that mapBindings reads to fill slot 1,
        // since no id maps there.
        this.frameContainer.setTag("binding_1");
        // Make this binding the container of the included empty layout
        SingleViewBaseBinding singleViewBaseBinding = this.emptyLayout;
        if (singleViewBaseBinding != null) {
            singleViewBaseBinding.j = this;
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        e();
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.emptyLayout.b();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            // This object's own flags are checked first, and only when they are 0 does the answer
            // come from emptyLayout.d().
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.emptyLayout.d();
    }

    @Override
    public final void e() {
        synchronized (this) {
            // Writes 2, where the single-layout bindings write 1, and then invalidates emptyLayout
            // before calling h().
            this.dirtyFlags = 2;
        }
        this.emptyLayout.e();
        h();
    }

    /**
     * Hands the same LifecycleOwner to the included binding after the parent has received it.
     */
    @Override
    public final void i(@Nullable LifecycleOwner lifecycleOwner) {
        super.i(lifecycleOwner);
        this.emptyLayout.i(lifecycleOwner);
    }
}
