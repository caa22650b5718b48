/*
 * Abstract base binding that stores one final, non-null ImageButton, addButton, supplied by a
 * subclass after it maps the layout; the 0 passed up means no observable local fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AddItemBaseBinding extends ViewDataBinding {

   @NonNull
   public final ImageButton addButton;

   public AddItemBaseBinding(Object _bindingComponent, View _root,
       ImageButton addButton) {
      super(_bindingComponent, _root, 0);
      this.addButton = addButton;
   }
}
