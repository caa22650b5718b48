/*
 * Abstract base binding that holds ten view references in five pairs, each a LinearLayout ll* with
 * a View line*, for input, sim, color, fluid and config. A subclass maps the views and passes all
 * ten to the constructor, which stores them in final, non-null fields. Nothing here touches the
 * views after that.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FluidSettingsBinding extends ViewDataBinding {

   @NonNull
   public final View lineColor;

   @NonNull
   public final View lineConfig;

   @NonNull
   public final View lineFluid;

   @NonNull
   public final View lineInput;

   @NonNull
   public final View lineSim;

   @NonNull
   public final LinearLayout llColor;

   @NonNull
   public final LinearLayout llConfig;

   @NonNull
   public final LinearLayout llFluid;

   @NonNull
   public final LinearLayout llInput;

   @NonNull
   public final LinearLayout llSim;

   public FluidSettingsBinding(Object _bindingComponent, View _root,
       View lineColor, View lineConfig, View lineFluid, View lineInput, View lineSim, LinearLayout llColor,
       LinearLayout llConfig, LinearLayout llFluid, LinearLayout llInput, LinearLayout llSim) {
      // Zero observable local fields, so the base tracks no variables for change callbacks.
      super(_bindingComponent, _root, 0);
      this.lineColor = lineColor;
      this.lineConfig = lineConfig;
      this.lineFluid = lineFluid;
      this.lineInput = lineInput;
      this.lineSim = lineSim;
      this.llColor = llColor;
      this.llConfig = llConfig;
      this.llFluid = llFluid;
      this.llInput = llInput;
      this.llSim = llSim;
   }
}
