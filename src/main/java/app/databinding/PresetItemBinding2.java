/*
 * Abstract binding holder for an item layout with image, video, text, icon, frame and nested
 * shimmer views. A concrete subclass maps them and passes them to the constructor, which assigns
 * each to a public final field. It adds no logic of its own; rebinding behaviour comes from
 * ViewDataBinding and the subclass.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.cropvideoview.CropVideoView;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.image.ImageCustom;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PresetItemBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkItemSelected;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageCustom imagePreset;

  @NonNull
  public final AppCompatImageView imvApplySelected;

  @NonNull
  public final AppCompatImageView itemDelete;

  @NonNull
  public final FrameLayout itemFrameImage;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivFav;

  @NonNull
  public final AppCompatImageView ivPro;

  @NonNull
  public final FrameLayout trBackGround;

  /**
   * Holds the binding of a nested layout, not a View, so its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ShimmerAdBaseBinding adsShimmer;

  @NonNull
  public final RelativeLayout relayAds;

  /**
   * PresetItemBindingImpl passes its root view (slot 0) here, so this field is the item's
   * top-level layout.
   */
  @NonNull
  public final ConstraintLayout lBgr;

  @NonNull
  public final TextViewApp textNamePreset;

  @NonNull
  public final CropVideoView videoItem;

  public PresetItemBinding2(Object _bindingComponent, View _root, AppCompatImageView checkItemSelected,
      FrameLayout frAds, ImageCustom imagePreset, AppCompatImageView imvApplySelected,
      AppCompatImageView itemDelete, FrameLayout itemFrameImage, AppCompatImageView ivAdd,
      AppCompatImageView ivFav, AppCompatImageView ivPro, FrameLayout trBackGround,
      ShimmerAdBaseBinding adsShimmer, RelativeLayout relayAds, ConstraintLayout lBgr,
      TextViewApp textNamePreset, CropVideoView videoItem) {
    // One local-field observer slot is reserved in ViewDataBinding for the subclass.
    super(_bindingComponent, _root, 1);
    this.checkItemSelected = checkItemSelected;
    this.frAds = frAds;
    this.imagePreset = imagePreset;
    this.imvApplySelected = imvApplySelected;
    this.itemDelete = itemDelete;
    this.itemFrameImage = itemFrameImage;
    this.ivAdd = ivAdd;
    this.ivFav = ivFav;
    this.ivPro = ivPro;
    this.trBackGround = trBackGround;
    this.adsShimmer = adsShimmer;
    this.relayAds = relayAds;
    this.lBgr = lBgr;
    this.textNamePreset = textNamePreset;
    this.videoItem = videoItem;
  }
}
