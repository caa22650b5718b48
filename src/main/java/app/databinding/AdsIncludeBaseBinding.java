/*
 * Abstract base binding that holds only the included GradientTitleBase view and passes the root,
 * the number 1 and the binding component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdsIncludeBaseBinding extends ViewDataBinding {
    @NonNull
    public final GradientTitleBase includedSettings;

    public AdsIncludeBaseBinding(Object _bindingComponent, View _root,
                                 GradientTitleBase includedSettings) {
        super(_root, 1, _bindingComponent);
        this.includedSettings = includedSettings;
    }
}
