/*
 * Binds the create-file layout into a four-slot array: slot 0 is a LinearLayout, and slots 1 to 3
 * are found by ID through viewIdMap. Slots 2 and 3 become the base class's fileNameInput and
 * createLabel, while slot 1 is only cast locally. The constructor clears slot 0's plain tag and
 * stores this binding on the root under R.id.dataBinding. It then calls e(), so dirtyFlags starts
 * at 1; a() clears it, and d() reports whether it is nonzero.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class CreateFileBinding extends CreateFileBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_loading, 1);
        viewIdMap.put(R.id.edt_file_name, 2);
        viewIdMap.put(R.id.tv_create, 3);
    }


    public long dirtyFlags = -1L;

    public CreateFileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slot 0 plus the three IDs registered in viewIdMap at slots 1, 2 and
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private CreateFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[2], (TextViewApp) bindings[3]);
        TextViewApp loadingLabel = (TextViewApp) bindings[1];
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
