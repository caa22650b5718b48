/*
 * Abstract base binding that stores one final, non-null LinearLayout passed in by a subclass, with
 * no observable local fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBaseBinding extends ViewDataBinding {

   @NonNull
   public final LinearLayout rootLayout;

   public LinearContainerBaseBinding(Object _bindingComponent, View _root,
       LinearLayout rootLayout) {
      super(_bindingComponent, _root, 0);
      this.rootLayout = rootLayout;
   }
}
