/*
 * Keeps final references to a create button, a RecyclerView list and a ViewPager2 pager from one
 * layout. A subclass finds the views, and the constructor stores them unchanged, with no null
 * check despite the NonNull markers.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buttonCreate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  public PagerBaseBinding(Object _bindingComponent, View _root, RelativeLayout buttonCreate,
      RecyclerView recyclerView, ViewPager2 viewPager) {
    super(_root, 0, _bindingComponent);
    this.buttonCreate = buttonCreate;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

}
