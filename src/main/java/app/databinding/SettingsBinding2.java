/*
 * Keeps the fluid settings screen's views as final fields: the FluidsSurfaceView, the header
 * images, the set-wallpaper controls and two nested bindings, tabSettings as a GradientTitleBase
 * and tabSounds as a MusicPlayerBinding. A subclass passes all thirteen in constructor order.
 * Several share the ImageView, FrameLayout or LinearLayout types, so a reordered call still
 * compiles but mixes the views up.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.fluids.FluidsSurfaceView;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnSetWallpaper;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final FrameLayout imageSound;

  @NonNull
  public final ImageView imgWatchAd;

  @NonNull
  public final GradientTitleBase tabSettings;

  @NonNull
  public final MusicPlayerBinding tabSounds;

  @NonNull
  public final FluidsSurfaceView surfaceView;

  @NonNull
  public final TextViewApp textSetWallpaper;

  @NonNull
  public final LinearLayout textSetWallpaperBottom;

  public SettingsBinding2(Object _bindingComponent, View _root, LinearLayout btnSetWallpaper,
      FrameLayout frameLayout, ImageView imageBack, ImageView imageClose, ImageView imageSetting,
      ImageView imageShare, FrameLayout imageSound, ImageView imgWatchAd,
      GradientTitleBase tabSettings, MusicPlayerBinding tabSounds, FluidsSurfaceView surfaceView,
      TextViewApp textSetWallpaper, LinearLayout textSetWallpaperBottom) {
    // Two observable local field slots, one more than the other bases here. ViewDataBinding sizes
    // its per-field listener storage from this count, so a subclass can observe at most two
    // fields.
    super(_bindingComponent, _root, 2);
    this.btnSetWallpaper = btnSetWallpaper;
    this.frameLayout = frameLayout;
    this.imageBack = imageBack;
    this.imageClose = imageClose;
    this.imageSetting = imageSetting;
    this.imageShare = imageShare;
    this.imageSound = imageSound;
    this.imgWatchAd = imgWatchAd;
    // Nested bindings are kept as binding objects, not views, and their own views are reached
    // through them.
    this.tabSettings = tabSettings;
    this.tabSounds = tabSounds;
    this.surfaceView = surfaceView;
    this.textSetWallpaper = textSetWallpaper;
    this.textSetWallpaperBottom = textSetWallpaperBottom;
  }
}
