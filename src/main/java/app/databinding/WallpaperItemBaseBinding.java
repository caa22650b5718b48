/*
 * Keeps final, typed references to a wallpaper item's banner frame, preview and download images,
 * rounded thumbnail, and title and time labels. A subclass finds the views and passes them in. The
 * two ImageView parameters share a type, as do the two TextViewApp ones, so swapping either pair
 * compiles but wires the wrong view.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class WallpaperItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final RoundedImageView thumbnail;

  @NonNull
  public final TextViewApp titleText;

  @NonNull
  public final TextViewApp timeText;

  public WallpaperItemBaseBinding(Object _bindingComponent, View _root, FrameLayout frBanner,
      ImageView previewImage, ImageView downloadIcon, RoundedImageView thumbnail,
      TextViewApp titleText, TextViewApp timeText) {
    super(_root, 0, _bindingComponent);
    this.frBanner = frBanner;
    this.previewImage = previewImage;
    this.downloadIcon = downloadIcon;
    this.thumbnail = thumbnail;
    this.titleText = titleText;
    this.timeText = timeText;
  }

}
