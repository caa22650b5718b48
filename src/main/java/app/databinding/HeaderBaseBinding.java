/*
 * Keeps typed, final references to a header layout's back button, title and right containers and
 * title text. A subclass locates these views and passes them to the constructor in the declared
 * order, and the constructor only stores them.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final TextViewApp titleText;

  public HeaderBaseBinding(Object _bindingComponent, View _root, AppCompatImageView backButton,
      LinearLayout titleContainer, LinearLayout rightContainer, TextViewApp titleText) {
    super(_root, 0, _bindingComponent);
    this.backButton = backButton;
    this.titleContainer = titleContainer;
    this.rightContainer = rightContainer;
    this.titleText = titleText;
  }

}
