/*
 * Finds the view with the given id under a root, or returns null when no view under it matches.
 */
package viewutils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewFinder {
    private ViewFinder() {
    }

    @Nullable
    public static View find(int id, @NonNull View rootView) {
        return rootView.findViewById(id);
    }
}
