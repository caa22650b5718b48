/*
 * Abstract binding base that keeps a single LinearLayout container as a final field, set once from
 * the subclass's constructor argument.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  public LinearContainerBase(Object _bindingComponent, View _root,
      LinearLayout container) {
    super(_root, 0, _bindingComponent);
    this.container = container;
  }
}
