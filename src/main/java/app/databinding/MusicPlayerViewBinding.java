/*
 * Binds a music player panel with a LinearLayout root. The public constructor collects the root
 * and sixteen id-mapped views into a seventeen-slot array, and the private constructor casts the
 * needed slots and hands them to MusicPlayerBinding. The map lists the close, play and repeat
 * images, track list, main bar and time texts first, then three groups of container, icon and
 * volume seekbar. No expressions are bound, so dirtyFlags only flags a pending rebind.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MusicPlayerViewBinding extends MusicPlayerBinding 
{
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.image_close, 1);
        viewIdMap.put(R.id.rvMusics, 2);
        viewIdMap.put(R.id.img_play, 3);
        viewIdMap.put(R.id.sb_main, 4);
        viewIdMap.put(R.id.img_repeate, 5);
        viewIdMap.put(R.id.tv_time_now, 6);
        viewIdMap.put(R.id.tv_time_max, 7);
        viewIdMap.put(R.id.container1, 8);
        viewIdMap.put(R.id.img_icon_1, 9);
        viewIdMap.put(R.id.sb_volume_1, 10);
        viewIdMap.put(R.id.container2, 11);
        viewIdMap.put(R.id.img_icon_2, 12);
        viewIdMap.put(R.id.sb_volume_2, 13);
        viewIdMap.put(R.id.container3, 14);
        viewIdMap.put(R.id.img_icon_3, 15);
        viewIdMap.put(R.id.sb_volume_3, 16);
    }

    public long dirtyFlags = -1L;

    public MusicPlayerViewBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The size 17 is the highest slot, 16 for sb_volume_3, plus one for the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }
    private MusicPlayerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to fit the base constructor's order, not the map's: icons come from
        // slots 9, 12 and 15, seekbars from 10, 13 and 16, and slot 4 (sb_main) is passed as
        // progressBar. The time texts are reversed, with slot 7 (tv_time_max) before slot 6
        // (tv_time_now), because the base takes maxTimeText first.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (CircleImageView) bindings[9]
            , (CircleImageView) bindings[12]
            , (CircleImageView) bindings[15]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[2]
            , (ProgressBar) bindings[4]
            , (SeekBar) bindings[10]
            , (SeekBar) bindings[13]
            , (SeekBar) bindings[16]
            , (TextViewApp) bindings[7]
            , (TextViewApp) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
