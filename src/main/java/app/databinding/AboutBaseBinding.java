/*
 * Holds the views of an about screen, which are three LinearLayout rows and a version TextViewApp,
 * as final fields that a subclass constructor fills once.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AboutBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutMoreApp;
    @NonNull
    public final LinearLayout layoutShare;
    @NonNull
    public final LinearLayout layoutVersion;
    @NonNull
    public final TextViewApp textVersion;

    /**
     * Arguments arrive in field order: the first LinearLayout becomes layoutMoreApp, the second
     * layoutShare and the third layoutVersion.
     */
    public AboutBaseBinding(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextViewApp textViewApp) {
        super(view, 0, obj);
        this.layoutMoreApp = linearLayout;
        this.layoutShare = linearLayout2;
        this.layoutVersion = linearLayout3;
        this.textVersion = textViewApp;
    }
}
