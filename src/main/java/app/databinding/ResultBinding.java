/*
 * Binding for the result screen. mapBindings fills ten slots, eight from the id table and slots 0
 * and 1 from view tags. The private constructor casts six of them into the base, and when slot 2
 * holds a view it goes to BindingUtils.bind. a(), d() and e() keep the dirtyFlags word under the
 * object's lock.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewbinding.BindingUtils;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds the result screen layout. Views come from mapBindings and are passed to WallpaperItemBaseBinding
 * in its constructor's order, not in slot order.
 */
public final class ResultBinding extends WallpaperItemBaseBinding {

    /**
     * No id maps to slot 1, so mapBindings can only fill it from a "binding_1" tag.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.include, 2);
        viewIds.put(R.id.imv_back, 3);
        viewIds.put(R.id.imv_goto_home, 4);
        viewIds.put(R.id.imv_preset, 5);
        viewIds.put(R.id.ll_set_wallpaper, 6);
        viewIds.put(R.id.txt_set_wallpaper, 7);
        viewIds.put(R.id.txt_make_another, 8);
        viewIds.put(R.id.ll_banner, 9);
    }

    public ResultBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Ten covers slots 0 to 9, where R.id.ll_banner at 9 is the highest.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIds));
    }

    private ResultBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // For example, slot 8 (txt_make_another) is passed before slot 7 (txt_set_wallpaper); both
        // are TextViewApp, so swapping them would still compile but would bind the texts to the
        // wrong fields.
        super(dataBindingComponent, view, (FrameLayout) objArr[1], (ImageView) objArr[3], (ImageView) objArr[4], (RoundedImageView) objArr[5], (TextViewApp) objArr[8], (TextViewApp) objArr[7]);
        this.dirtyFlags = -1;
        // Null when no view with R.id.include exists, in which case BindingUtils.bind is skipped.
        Object obj = objArr[2];
        if (obj != null) {
            BindingUtils.bind((View) obj);
        }
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[9];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[6];
        // Sets the base field frBanner's tag to "binding_1", the tag form that mapBindings reads
        // for slot 1.
        this.frBanner.setTag("binding_1");
        ((ConstraintLayout) objArr[0]).setTag(null);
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void e() {
        synchronized (this) {
            // From here d() reads true until a() writes 0.
            this.dirtyFlags = 1;
        }
        h();
    }
}
