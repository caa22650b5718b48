/*
 * Abstract base binding for a layout built around a ViewPager2. It holds seven final, non-null
 * views: a FrameLayout container, title and description TextViewApp texts, three
 * AppCompatImageViews and the pager. A subclass locates them and passes them in this fixed order.
 * The constructor only stores them and tells ViewDataBinding there are no observable local fields.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBaseBinding extends ViewDataBinding {

   @NonNull
   public final FrameLayout frameContainer;

   @NonNull
   public final TextViewApp titleText;

   @NonNull
   public final TextViewApp descriptionText;

   @NonNull
   public final AppCompatImageView imageFirst;

   @NonNull
   public final AppCompatImageView imageSecond;

   @NonNull
   public final AppCompatImageView imageThird;

   @NonNull
   public final ViewPager2 pager;

   public ViewPagerBaseBinding(Object _bindingComponent, View _root,
       FrameLayout frameContainer, TextViewApp titleText, TextViewApp descriptionText,
       AppCompatImageView imageFirst, AppCompatImageView imageSecond, AppCompatImageView imageThird,
       ViewPager2 pager) {
      super(_bindingComponent, _root, 0);
      this.frameContainer = frameContainer;
      this.titleText = titleText;
      this.descriptionText = descriptionText;
      this.imageFirst = imageFirst;
      this.imageSecond = imageSecond;
      this.imageThird = imageThird;
      this.pager = pager;
   }
}
