/*
 * Keeps typed, final references to a wallpaper editor layout's apply and regenerate rows, surface
 * frame, back and save icons, preview image and two time labels. A subclass finds the views, casts
 * them to these types and passes them to the constructor in a fixed order, and the constructor
 * stores each one once.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.image.ImageCustom;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class EditorBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout applyWallpaper;

  @NonNull
  public final FrameLayout surfaceFrame;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final LinearLayout itemReGen;

  @NonNull
  public final AppCompatImageView itemSave;

  @NonNull
  public final ImageCustom previewImage;

  @NonNull
  public final TextViewApp timeDay;

  @NonNull
  public final TextViewApp timeTitle;

  /**
   * Argument order matters because several parameters share a type: swapping timeDay and timeTitle
   * still compiles but wires each field to the other label.
   */
  public EditorBaseBinding(Object _bindingComponent, View _root, LinearLayout applyWallpaper,
      FrameLayout surfaceFrame, AppCompatImageView imvBack, LinearLayout itemReGen,
      AppCompatImageView itemSave, ImageCustom previewImage, TextViewApp timeDay,
      TextViewApp timeTitle) {
    super(_root, 0, _bindingComponent);
    this.applyWallpaper = applyWallpaper;
    this.surfaceFrame = surfaceFrame;
    this.imvBack = imvBack;
    this.itemReGen = itemReGen;
    this.itemSave = itemSave;
    this.previewImage = previewImage;
    this.timeDay = timeDay;
    this.timeTitle = timeTitle;
  }

}
