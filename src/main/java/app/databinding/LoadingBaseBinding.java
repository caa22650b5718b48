/*
 * Holds a loading screen's views, which are two FrameLayouts and a loading label, as final fields
 * set once from a subclass constructor.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flLoading;
    @NonNull
    public final FrameLayout frameContent;
    @NonNull
    public final TextViewApp tvLoading;

    /**
     * The first FrameLayout becomes flLoading and the second frameContent; LoadingBinding passes
     * slots 4 and 1 here.
     */
    public LoadingBaseBinding(Object obj, View view, FrameLayout frameLayout, FrameLayout frameLayout2, TextViewApp textViewApp) {
        super(view, 0, obj);
        this.flLoading = frameLayout;
        this.frameContent = frameLayout2;
        this.tvLoading = textViewApp;
    }
}
