/*
 * Holds direct references to the views of an item detail layout: a root RelativeLayout, three
 * FrameLayouts, two LinearLayout panels, two images and eight TextViewApp text views. Being
 * abstract, it is filled by a subclass that passes every view through the single constructor. That
 * constructor stores each view in a final field, so the set of views is fixed once the binding
 * exists and callers read them straight from the fields.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/*
   ItemDetailBinding
   Data binding base class holding layout containers, images and text views
*/
public abstract class ItemDetailBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    /**
     * containerFrame is a separate FrameLayout from frameLayout, taken in a different argument
     * position. A caller that swaps the two would still compile.
     */
    @NonNull
    public final FrameLayout containerFrame;

    @NonNull
    public final TextViewApp titleText;

    @NonNull
    public final TextViewApp subtitleText;

    @NonNull
    public final TextViewApp descriptionText;

    @NonNull
    public final TextViewApp actionText;

    @NonNull
    public final TextViewApp primaryText;

    @NonNull
    public final TextViewApp secondaryText;

    @NonNull
    public final TextViewApp tertiaryText;

    @NonNull
    public final TextViewApp footerText;

    public ItemDetailBinding(Object _bindingComponent, View _root,
            RelativeLayout rootLayout, FrameLayout frameLayout, LinearLayout leftPanel, LinearLayout rightPanel,
            ImageView firstImage, ImageView secondImage, FrameLayout containerFrame,
            TextViewApp titleText,
            TextViewApp subtitleText,
            TextViewApp descriptionText,
            TextViewApp actionText,
            TextViewApp primaryText,
            TextViewApp secondaryText,
            TextViewApp tertiaryText,
            TextViewApp footerText) {
        // The zero is the count of observable local fields, so this base watches no data objects
        // and storing the views is its only work.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.containerFrame = containerFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.footerText = footerText;
    }
}
