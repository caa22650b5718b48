/*
 * Abstract binding base without view fields; it only hands its root and component up to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
    public ContentBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
    }
}
