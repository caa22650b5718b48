/*
 * Keeps the theme filter bar's four rows (all theme, hot, new and trending) and each row's text as
 * final fields. The 0 given to ViewDataBinding reserves no observable local fields. The rows share
 * LinearLayout and the texts share TextViewApp, so a subclass that swaps two arguments of one type
 * still compiles but binds each field to the other view.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThemeFilterBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemAllTheme;

  @NonNull
  public final LinearLayout itemHot;

  @NonNull
  public final LinearLayout itemNew;

  @NonNull
  public final LinearLayout itemTrending;

  @NonNull
  public final TextViewApp tvAllTheme;

  @NonNull
  public final TextViewApp tvHot;

  @NonNull
  public final TextViewApp tvNew;

  @NonNull
  public final TextViewApp tvTrending;

  public ThemeFilterBaseBinding(Object _bindingComponent, View _root, LinearLayout itemAllTheme,
      LinearLayout itemHot, LinearLayout itemNew, LinearLayout itemTrending, TextViewApp tvAllTheme,
      TextViewApp tvHot, TextViewApp tvNew, TextViewApp tvTrending) {
    super(_bindingComponent, _root, 0);
    this.itemAllTheme = itemAllTheme;
    this.itemHot = itemHot;
    this.itemNew = itemNew;
    this.itemTrending = itemTrending;
    this.tvAllTheme = tvAllTheme;
    this.tvHot = tvHot;
    this.tvNew = tvNew;
    this.tvTrending = tvTrending;
  }
}
