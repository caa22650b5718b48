/*
 * Keeps the ten views of a wallpaper preview layout as final fields, so a screen reaches the ad
 * frames, the back image, the apply and loading rows, the download and favourite icons, the
 * preview image and the date and time texts directly. A subclass passes them in constructor order.
 * Pairs share a type (two FrameLayouts, LinearLayouts, AppCompatImageViews and TextViewApps), so
 * swapping a pair still compiles but binds each field to the other view.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.image.ImageCustom;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class PreviewBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final FrameLayout frNative;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout itemApply;

  @NonNull
  public final LinearLayout itemLoading;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivFav;

  @NonNull
  public final ImageCustom previewImage;

  @NonNull
  public final TextViewApp tvDate;

  @NonNull
  public final TextViewApp tvTime;

  public PreviewBindingBase(Object _bindingComponent, View _root, FrameLayout frBanner,
      FrameLayout frNative, ImageView imageBack, LinearLayout itemApply, LinearLayout itemLoading,
      AppCompatImageView ivDownload, AppCompatImageView ivFav, ImageCustom previewImage,
      TextViewApp tvDate, TextViewApp tvTime) {
    // Reserves one observable local field slot in ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.frBanner = frBanner;
    this.frNative = frNative;
    this.imageBack = imageBack;
    this.itemApply = itemApply;
    this.itemLoading = itemLoading;
    this.ivDownload = ivDownload;
    this.ivFav = ivFav;
    this.previewImage = previewImage;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }
}
