/*
 * Abstract binding base for a settings-style screen that holds nine members as public final
 * fields: frames, image buttons, a nested ShimmerAdBaseBinding, a RelativeLayout and a root
 * ConstraintLayout. Its constructor passes the root and the binding component to ViewDataBinding
 * and stores each argument in the field of the same name. A concrete subclass decides which mapped
 * view fills each parameter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final FrameLayout frameMiddle;

  @NonNull
  public final AppCompatImageView ivFav;

  @NonNull
  public final AppCompatImageView ivPro;

  @NonNull
  public final FrameLayout lBgr;

  @NonNull
  public final ShimmerAdBaseBinding shimmerAdsBinding;

  @NonNull
  public final RelativeLayout relayAds;

  @NonNull
  public final ConstraintLayout rootConstraint;

  public SettingsBaseBinding2(Object _bindingComponent, View _root, FrameLayout frAds,
      AppCompatImageView imageBack, FrameLayout frameMiddle, AppCompatImageView ivFav,
      AppCompatImageView ivPro, FrameLayout lBgr,
      ShimmerAdBaseBinding shimmerAdsBinding, RelativeLayout relayAds,
      ConstraintLayout rootConstraint) {
    super(_root, 1, _bindingComponent);
    this.frAds = frAds;
    this.imageBack = imageBack;
    this.frameMiddle = frameMiddle;
    this.ivFav = ivFav;
    this.ivPro = ivPro;
    this.lBgr = lBgr;
    this.shimmerAdsBinding = shimmerAdsBinding;
    this.relayAds = relayAds;
    this.rootConstraint = rootConstraint;
  }
}
