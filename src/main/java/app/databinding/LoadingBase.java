package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding a title, two watch-ad buttons, a progress bar and three labels. Fields are
 * assigned in parameter order, so subclasses must pass views in that order.
 */
public abstract class LoadingBase extends ViewDataBinding {
  @NonNull
  public final TextViewApp titleView;

  @NonNull
  public final LinearLayout btnWatchAd;

  @NonNull
  public final LinearLayout btnWatchAd2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextViewApp labelOne;

  @NonNull
  public final TextViewApp labelTwo;

  @NonNull
  public final TextViewApp labelThree;

  public LoadingBase(Object _bindingComponent, View _root,
      TextViewApp titleView, LinearLayout btnWatchAd, LinearLayout btnWatchAd2, ProgressBar progressBar,
      TextViewApp labelOne, TextViewApp labelTwo, TextViewApp labelThree) {
    super(_root, 0, _bindingComponent);
    this.titleView = titleView;
    this.btnWatchAd = btnWatchAd;
    this.btnWatchAd2 = btnWatchAd2;
    this.progressBar = progressBar;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }
}
