/*
 * Abstract binding holder for a bar layout with back, share and close images and a title. A
 * concrete subclass maps those views and passes them in, and the constructor only stores them.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShareBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextViewApp textTitle;

  public ShareBarBinding(Object _bindingComponent, View _root, ImageView imageBack,
      ImageView imageShare, ImageView imageClose, TextViewApp textTitle) {
    // Zero local-field slots are reserved, so this binding cannot observe data changes.
    super(_bindingComponent, _root, 0);
    this.imageBack = imageBack;
    this.imageShare = imageShare;
    this.imageClose = imageClose;
    this.textTitle = textTitle;
  }
}
