/*
 * Abstract binding that holds a progress bar, a ViewPager2 and tabBar, a nested
 * ThemeFilterBaseBinding rather than a view.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ThemeFilterBaseBinding tabBar;
    @NonNull
    public final ViewPager2 viewPager;
    
    public ViewPagerBinding(Object _bindingComponent, View _root, ProgressBar progressBar, ThemeFilterBaseBinding tabBar, ViewPager2 viewPager) {
        // Passes 1 to the superclass where the other base bindings here pass 0.
        super(_root, 1, _bindingComponent);
        this.progressBar = progressBar;
        this.tabBar = tabBar;
        this.viewPager = viewPager;
    }
}
