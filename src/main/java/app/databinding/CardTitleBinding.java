/*
 * Abstract data-binding holder for a layout with a CardView and a TextViewApp; a concrete subclass
 * maps the views and passes them in, and the constructor stores them unchanged in final fields.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTitleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextViewApp tvTitle;

  public CardTitleBinding(Object _bindingComponent, View _root, CardView cardView,
      TextViewApp tvTitle) {
    // The 0 reserves no local-field observer slots in ViewDataBinding, so no field change can mark
    // this binding dirty.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.tvTitle = tvTitle;
  }
}
