package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/*
   WallpaperListBinding
   Data binding class for wallpaper list interface
   Handles loading indicator and wallpaper list display
*/
public abstract class WallpaperListBinding extends ViewDataBinding {

    // Scroll up button
    @NonNull
    public final ImageView scrollUpButton;

    // Loading indicator for wallpaper list
    @NonNull
    public final ProgressBar loadingIndicator;

    // RecyclerView for displaying wallpapers
    @NonNull
    public final RecyclerView wallpaperList;

    /**
     * Views arrive by position: the scroll button, then the loading indicator, then the list. All
     * three differ in type, so a wrong order fails to compile.
     */
    public WallpaperListBinding(Object _bindingComponent, View _root,
            ImageView scrollUpButton, ProgressBar loadingIndicator, RecyclerView wallpaperList) {
        super(_bindingComponent, _root, 0);
        this.scrollUpButton = scrollUpButton;
        this.loadingIndicator = loadingIndicator;
        this.wallpaperList = wallpaperList;
    }
}
