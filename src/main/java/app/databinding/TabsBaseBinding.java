/*
 * Abstract binding base for a tabbed screen that holds a back button, header and content frames, a
 * toolbar RelativeLayout, a title image and text, a ViewPager2 and a nested TabBarBinding. Its
 * constructor passes the root and the component to ViewDataBinding and stores each argument
 * unchanged. MainTabsBinding fills these by slot index and later calls the nested themeTabsBinding
 * in each of its rebind methods.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class TabsBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final FrameLayout frameHeader;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final TabBarBinding themeTabsBinding;

  @NonNull
  public final TextViewApp textTitle;

  @NonNull
  public final ViewPager2 viewPager;

  public TabsBaseBinding(Object _bindingComponent, View _root, AppCompatImageView backButton,
      FrameLayout frameHeader, FrameLayout frameContent, RelativeLayout toolbarLayout,
      ImageView imageTitle, TabBarBinding themeTabsBinding, TextViewApp textTitle,
      ViewPager2 viewPager) {
    super(_root, 1, _bindingComponent);
    this.backButton = backButton;
    this.frameHeader = frameHeader;
    this.frameContent = frameContent;
    this.toolbarLayout = toolbarLayout;
    this.imageTitle = imageTitle;
    this.themeTabsBinding = themeTabsBinding;
    this.textTitle = textTitle;
    this.viewPager = viewPager;
  }
}
