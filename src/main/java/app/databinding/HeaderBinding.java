/*
 * Abstract binding that exposes three views of a header layout, a container frame, a progress bar
 * and a percentage text, for a subclass to fill in.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TextViewApp percentText;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Arguments come as container, progress bar, text, which differs from the field order; each is
     * stored under its own name.
     */
    public HeaderBinding(Object bindingComponent, View root, FrameLayout container, ProgressBar progressBar, TextViewApp percentText) {
        super(root, 0, bindingComponent);
        this.frameContainer = container;
        this.progressBar = progressBar;
        this.percentText = percentText;
    }
}
