/*
 * Abstract binding base for a rating dialog; its constructor passes the root and the component to
 * ViewDataBinding and stores a ScaleRatingBar and a TextViewApp confirm text for subclasses.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

public abstract class RatingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextViewApp textOk;

  public RatingDialogBinding(Object _bindingComponent, View _root,
      ScaleRatingBar ratingBar, TextViewApp textOk
) {
  super(_root, 0, _bindingComponent);
  this.ratingBar = ratingBar;
  this.textOk = textOk;
}
}
