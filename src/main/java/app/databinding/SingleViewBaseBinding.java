/*
 * Abstract base binding with no view fields that forwards the root, 0 and the component to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBaseBinding extends ViewDataBinding {
    public SingleViewBaseBinding(View _root, Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
    }
}
