/*
 * Abstract binding base that holds a single TextViewApp as a final field, assigned once from the
 * constructor argument a subclass supplies.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBase extends ViewDataBinding {
  @NonNull
  public final TextViewApp textView;

  public TextOnlyBase(Object _bindingComponent, View _root,
      TextViewApp textView) {
    super(_root, 0, _bindingComponent);
    this.textView = textView;
  }
}
