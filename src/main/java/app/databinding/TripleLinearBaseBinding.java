/*
 * Abstract base binding exposing three LinearLayout containers, top, middle and bottom, each
 * assigned once from the subclass's arguments in that order; ViewDataBinding receives the root, 0
 * and the binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TripleLinearBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout middleLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    public TripleLinearBaseBinding(Object _bindingComponent, View _root, LinearLayout topLayout,
                                   LinearLayout middleLayout, LinearLayout bottomLayout) {
        super(_root, 0, _bindingComponent);
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
    }
}
