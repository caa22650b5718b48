/*
 * Binds the rating dialog layout into four slots: slot 0 is a ConstraintLayout, and slots 1 to 3
 * are the image, the ScaleRatingBar and the rate-now label found by ID through viewIdMap. Slots 2
 * and 3 go to RatingDialogBinding and the image is only cast locally. Slot 0's plain tag is
 * cleared, and this binding is stored on the root under R.id.dataBinding before e() runs.
 * dirtyFlags is 1 after e() and 0 after a(), and d() is true only while it is nonzero.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.willy.ratingbar.ScaleRatingBar;

public final class RatingBinding extends RatingDialogBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_rate, 1);
        viewIdMap.put(R.id.simpleRatingBar, 2);
        viewIdMap.put(R.id.tv_rate_now, 3);
    }


    public long dirtyFlags = -1L;

    public RatingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is slot 0 plus the three IDs in viewIdMap at slots 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private RatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ScaleRatingBar) bindings[2], (TextViewApp) bindings[3]);
        AppCompatImageView rateImage = (AppCompatImageView) bindings[1];
        ConstraintLayout originalRoot = (ConstraintLayout) bindings[0];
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
