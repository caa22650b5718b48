package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base with top, middle and bottom frames plus a nested shimmer binding. It only stores
 * references.
 */
public abstract class SettingsBaseBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final FrameLayout frameMiddle;

  @NonNull
  public final AppCompatImageView imageShare;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final ShimmerAdBaseBinding shimmerAdsBinding;

  @NonNull
  public final RelativeLayout relativeBanner;

  @NonNull
  public final ConstraintLayout rootConstraint;

  public SettingsBaseBinding2(Object _bindingComponent, View _root, FrameLayout frameTop,
      AppCompatImageView imageBack, FrameLayout frameMiddle, AppCompatImageView imageShare,
      AppCompatImageView imageClose, FrameLayout frameBottom,
      ShimmerAdBaseBinding shimmerAdsBinding, RelativeLayout relativeBanner,
      ConstraintLayout rootConstraint) {
    // shimmerAdsBinding is nested. A subclass must register it with setContainedBinding and
    // forward invalidation, pending passes and the lifecycle owner to it.
    super(_root, 1, _bindingComponent);
    this.frameTop = frameTop;
    this.imageBack = imageBack;
    this.frameMiddle = frameMiddle;
    this.imageShare = imageShare;
    this.imageClose = imageClose;
    this.frameBottom = frameBottom;
    this.shimmerAdsBinding = shimmerAdsBinding;
    this.relativeBanner = relativeBanner;
    this.rootConstraint = rootConstraint;
  }
}
