/*
 * Abstract binding holding two frames of a loading screen, one for the loading state and one for
 * content.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingFrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final FrameLayout loadingContainer;

    /**
     * The loading frame comes first; LoadingScreenBinding passes slot 4 here and slot 1 as the
     * content frame.
     */
    public LoadingFrameBinding(Object _bindingComponent, View _root, FrameLayout flLoading, FrameLayout flContent) {
        super(_root, 0, _bindingComponent);
        this.loadingContainer = flLoading;
        this.contentContainer = flContent;
    }
}
