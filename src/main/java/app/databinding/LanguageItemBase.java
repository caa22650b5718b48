/*
 * Abstract binding base for a language-list row, keeping a checkbox, its ConstraintLayout
 * container, a circular image and a title as final public fields. LanguageItemBinding supplies
 * them from its mapped-view array, and the argument order must match the field order because
 * nothing else checks which view lands where.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LanguageItemBase extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextViewApp title;

  public LanguageItemBase(Object _bindingComponent, View _root,
      AppCompatCheckBox checkbox, ConstraintLayout container, CircleImageView image,
      TextViewApp title) {
    super(_root, 0, _bindingComponent);
    this.checkbox = checkbox;
    this.container = container;
    this.image = image;
    this.title = title;
  }
}
