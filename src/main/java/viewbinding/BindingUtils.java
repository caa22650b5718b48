/*
 * Passes a layout's root view through unchanged; bind adds no lookup or wrapping.
 */
package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class BindingUtils {
    private BindingUtils() {
    }

    @NonNull
    public static View bind(@NonNull View rootView) {
        return rootView;
    }
}
