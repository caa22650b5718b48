/*
 * Abstract base binding that holds a RecyclerView and a TextViewApp, both final and non-null, set
 * once by a subclass constructor; the 0 passed up means no observable local fields are tracked.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CustomListBaseBinding extends ViewDataBinding {

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final TextViewApp nextText;

   public CustomListBaseBinding(Object _bindingComponent, View _root,
       RecyclerView recyclerView, TextViewApp nextText) {
      super(_bindingComponent, _root, 0);
      this.recyclerView = recyclerView;
      this.nextText = nextText;
   }
}
