/*
 * Abstract base binding without view fields; it passes the root up with no observable local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShareDialogBaseBinding extends ViewDataBinding {

   public ShareDialogBaseBinding(Object _bindingComponent, View _root) {
      super(_bindingComponent, _root, 0);
   }
}
