/*
 * Keeps typed, final references to a content layout's close button, left and right frames,
 * constraint container and text view, so callers use fields instead of searching the view tree. A
 * subclass locates these views and passes them to the constructor.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final FrameLayout frameLeft;

  @NonNull
  public final FrameLayout frameRight;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextViewApp textView;

  /**
   * Stores each view exactly as given; NonNull is only an annotation, so nothing here rejects a
   * null.
   */
  public ContentBaseBinding(Object _bindingComponent, View _root, AppCompatImageView closeButton,
      FrameLayout frameLeft, FrameLayout frameRight, ConstraintLayout contentLayout,
      TextViewApp textView) {
    super(_root, 0, _bindingComponent);
    this.closeButton = closeButton;
    this.frameLeft = frameLeft;
    this.frameRight = frameRight;
    this.contentLayout = contentLayout;
    this.textView = textView;
  }

}
