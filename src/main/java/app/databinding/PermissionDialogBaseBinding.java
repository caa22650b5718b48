/*
 * Keeps final references to a permission dialog's card container and its OK text. The subclass
 * supplies both already cast, and the constructor stores them.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionDialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextViewApp okText;

  public PermissionDialogBaseBinding(Object _bindingComponent, View _root, CardView cardView,
      TextViewApp okText) {
    super(_root, 0, _bindingComponent);
    this.cardView = cardView;
    this.okText = okText;
  }
}
