/*
 * Abstract base binding holding four views: two AppCompatButtons, an ImageView and a FrameLayout.
 * All are final and non-null, set once by a subclass that has already located them. The 0 given to
 * ViewDataBinding means no observable local fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBaseBinding extends ViewDataBinding {

   @NonNull
   public final AppCompatButton btnCustomThemes;

   @NonNull
   public final ImageView btnSettings;

   @NonNull
   public final AppCompatButton btnThemes;

   @NonNull
   public final FrameLayout contentFrame;

   public HomeBaseBinding(Object _bindingComponent, View _root,
       AppCompatButton btnCustomThemes, ImageView btnSettings, AppCompatButton btnThemes,
       FrameLayout contentFrame) {
      super(_bindingComponent, _root, 0);
      this.btnCustomThemes = btnCustomThemes;
      this.btnSettings = btnSettings;
      this.btnThemes = btnThemes;
      this.contentFrame = contentFrame;
   }
}
