/*
 * Holds the views of a settings screen, which are a back ImageView, three LinearLayout rows and a
 * version TextViewApp, as final fields assigned once by a subclass constructor.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imvBackSettings;
    @NonNull
    public final LinearLayout layoutMoreApp;
    @NonNull
    public final LinearLayout layoutShare;
    @NonNull
    public final LinearLayout layoutVersion;
    @NonNull
    public final TextViewApp textVersion;

    /**
     * Argument order equals field order, so a subclass must pass the back image first and then the
     * three rows in moreApp, share, version order.
     */
    public SettingsBaseBinding(Object obj, View view, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextViewApp textViewApp) {
        super(view, 0, obj);
        this.imvBackSettings = imageView;
        this.layoutMoreApp = linearLayout;
        this.layoutShare = linearLayout2;
        this.layoutVersion = linearLayout3;
        this.textVersion = textViewApp;
    }
}
