/*
 * Abstract base binding holding four final, non-null views: an AppCompatImageView, an ImageCustom
 * and two TextViewApp texts, titleText and subtitleText. A subclass finds these views and passes
 * them to the constructor, which only stores them. The 0 given to ViewDataBinding means no
 * observable local fields are tracked.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.image.ImageCustom;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

   @NonNull
   public final AppCompatImageView imageView;

   @NonNull
   public final ImageCustom customImage;

   @NonNull
   public final TextViewApp titleText;

   @NonNull
   public final TextViewApp subtitleText;

   public ImageTextBaseBinding(Object _bindingComponent, View _root,
       AppCompatImageView imageView, ImageCustom customImage, TextViewApp titleText,
       TextViewApp subtitleText) {
      super(_bindingComponent, _root, 0);
      this.imageView = imageView;
      this.customImage = customImage;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
