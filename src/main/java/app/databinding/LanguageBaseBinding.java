/*
 * Abstract base binding for the language screen. It holds a FrameLayout, a done ImageView and the
 * RecyclerView of languages, each stored once from what the subclass passes, and ViewDataBinding
 * receives the root, 0 and the binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LanguageBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout languageFrame;

    @NonNull
    public final ImageView doneImage;

    @NonNull
    public final RecyclerView languageList;

    public LanguageBaseBinding(Object _bindingComponent, View _root, FrameLayout languageFrame,
                               ImageView doneImage, RecyclerView languageList) {
        super(_root, 0, _bindingComponent);
        this.languageFrame = languageFrame;
        this.doneImage = doneImage;
        this.languageList = languageList;
    }
}
