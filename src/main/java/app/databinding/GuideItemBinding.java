package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/*
   GuideItemBinding
   Data binding class for guide item layout
   Handles guide image and text display data binding
*/
public abstract class GuideItemBinding extends ViewDataBinding {

    // Guide image view component
    @NonNull
    public final ImageView guideImage;

    // Sub text view component for description
    @NonNull
    public final TextViewApp subText;

    // Title text view component
    @NonNull
    public final TextViewApp titleText;

    /**
     * The base takes sub text before the title. Both are TextViewApp, so a swapped pair compiles
     * and shows each text in the other's view.
     */
    public GuideItemBinding(Object _bindingComponent, View _root,
            ImageView guideImage,
            TextViewApp subText,
            TextViewApp titleText) {
        super(_bindingComponent, _root, 0);
        this.guideImage = guideImage;
        this.subText = subText;
        this.titleText = titleText;
    }
}
