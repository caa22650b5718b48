/*
 * Holds final references to the views of a preview item: four AppCompatImageView icons, two
 * FrameLayouts, three bottom-bar LinearLayouts, an ImageCustom preview and one TextViewApp. A
 * subclass must find every view and hand it to the single constructor, which stores each one in a
 * final field, so the references cannot be replaced later.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.image.ImageCustom;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/*
   ItemPreviewBinding
   Data binding base class holding icon, frame, container, image and text views
*/
public abstract class ItemPreviewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView btnZoom;

    @NonNull
    public final FrameLayout frBanner;

    @NonNull
    public final FrameLayout frNative;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final LinearLayout bottomBar1;

    @NonNull
    public final LinearLayout bottomBar2;

    @NonNull
    public final LinearLayout bottomBar3;

    @NonNull
    public final AppCompatImageView downloadIcon;

    @NonNull
    public final AppCompatImageView favoriteIcon;

    @NonNull
    public final ImageCustom previewImage;

    @NonNull
    public final TextViewApp applyText;

    public ItemPreviewBinding(Object _bindingComponent, View _root,
            AppCompatImageView btnZoom, FrameLayout frBanner, FrameLayout frNative,
            AppCompatImageView imageBack, LinearLayout bottomBar1, LinearLayout bottomBar2, LinearLayout bottomBar3,
            AppCompatImageView downloadIcon, AppCompatImageView favoriteIcon,
            ImageCustom previewImage,
            TextViewApp applyText) {
        // Zero observable local fields means this base tracks no data objects and only keeps the
        // view references.
        super(_bindingComponent, _root, 0);
        this.btnZoom = btnZoom;
        this.frBanner = frBanner;
        this.frNative = frNative;
        this.imageBack = imageBack;
        this.bottomBar1 = bottomBar1;
        this.bottomBar2 = bottomBar2;
        // The three bottom bars are separate parameters of the same type, so argument order alone
        // decides which field receives which view.
        this.bottomBar3 = bottomBar3;
        this.downloadIcon = downloadIcon;
        this.favoriteIcon = favoriteIcon;
        this.previewImage = previewImage;
        this.applyText = applyText;
    }
}
