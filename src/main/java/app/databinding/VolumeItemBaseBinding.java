/*
 * Keeps a final reference to the volume item's icon container, which a subclass finds and passes
 * in; the constructor only stores it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VolumeItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout iconContainer;

  public VolumeItemBaseBinding(Object _bindingComponent, View _root, LinearLayout iconContainer) {
    super(_root, 0, _bindingComponent);
    this.iconContainer = iconContainer;
  }

}
