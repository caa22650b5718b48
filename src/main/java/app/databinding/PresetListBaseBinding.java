/*
 * Base for the preset list binding; it keeps no view fields and passes only the root and component
 * up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PresetListBaseBinding extends ViewDataBinding {

  public PresetListBaseBinding(Object _bindingComponent, View _root) {
    super(_root, 0, _bindingComponent);
  }

}
