/*
 * Abstract binding holder for a layout with an image, a progress bar, a RecyclerView and an
 * included AddItemBaseBinding. A concrete subclass supplies the mapped views and the nested
 * binding, and this constructor only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AddItemBaseBinding includedLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  public GalleryBinding(Object _bindingComponent, View _root, ImageView imageView,
      AddItemBaseBinding includedLayout, ProgressBar progressBar, RecyclerView recyclerView) {
    // Reserves one local-field observer slot (id 0) in ViewDataBinding for a subclass to register.
    super(_bindingComponent, _root, 1);
    this.imageView = imageView;
    this.includedLayout = includedLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
