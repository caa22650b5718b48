/*
 * Holds the views of a preset list screen as final fields that a subclass constructor fills once.
 * One of them, emptyLayout, is a nested binding rather than a View.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PresetListBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView imvBack;
    @NonNull
    public final ImageButton ivAdd;
    @NonNull
    public final SingleViewBaseBinding emptyLayout;
    @NonNull
    public final RecyclerView rcvMainPreset;

    /**
     * Arguments map in order: frameLayout goes to frameContainer, imageView to imvBack and
     * imageButton to ivAdd.
     */
    public PresetListBaseBinding2(Object obj, View view, FrameLayout frameLayout, ImageView imageView, ImageButton imageButton, SingleViewBaseBinding singleViewBaseBinding, RecyclerView recyclerView) {
        // The int argument is 1 here, as in FluidWallpaperBaseBinding, the other shown base with a
        // nested binding; the view-only bases pass 0.
        super(view, 1, obj);
        this.frameContainer = frameLayout;
        this.imvBack = imageView;
        this.ivAdd = imageButton;
        this.emptyLayout = singleViewBaseBinding;
        this.rcvMainPreset = recyclerView;
    }
}
