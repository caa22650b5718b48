/*
 * Abstract binding holder for a screen layout whose eleven references are supplied by a concrete
 * subclass after it maps the inflated hierarchy. Among them are a nested TabBarBinding and a
 * ViewPager2. The class adds no behaviour of its own. It exposes the views as public final fields
 * so callers reach them directly, and ViewDataBinding handles rebinding.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class HomeBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnAddTheme;

  @NonNull
  public final LinearLayout btnPremium;

  @NonNull
  public final FrameLayout frameAds;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final RelativeLayout relayHeader;

  @NonNull
  public final ImageView imgTitle;

  /**
   * Holds the binding of a nested layout rather than a View, so the toolbar's own views are
   * reached through this object's fields.
   */
  @NonNull
  public final TabBarBinding toolbar;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final AppCompatImageView textCustom;

  @NonNull
  public final TextViewApp textTitle;

  @NonNull
  public final ViewPager2 viewPager;

  public HomeBinding2(Object _bindingComponent, View _root, AppCompatImageView btnAddTheme,
      LinearLayout btnPremium, FrameLayout frameAds, FrameLayout frameContent, RelativeLayout relayHeader,
      ImageView imgTitle, TabBarBinding toolbar, LinearLayoutCompat layoutBottom,
      AppCompatImageView textCustom, TextViewApp textTitle, ViewPager2 viewPager) {
    // One local-field observer slot is reserved for the subclass to register an observable under
    // id 0.
    super(_bindingComponent, _root, 1);
    this.btnAddTheme = btnAddTheme;
    this.btnPremium = btnPremium;
    this.frameAds = frameAds;
    this.frameContent = frameContent;
    this.relayHeader = relayHeader;
    this.imgTitle = imgTitle;
    this.toolbar = toolbar;
    this.layoutBottom = layoutBottom;
    this.textCustom = textCustom;
    this.textTitle = textTitle;
    this.viewPager = viewPager;
  }
}
