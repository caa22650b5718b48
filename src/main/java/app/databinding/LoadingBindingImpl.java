/*
 * Concrete binding for a loading layout. mapBindings fills seven slots from tags and the id table,
 * and the constructor casts slots 1, 5 and 4 into the HeaderBinding parent. A view in slot 2, when
 * present, is passed to NativeAdBinder. It declares no variables, observable fields or nested
 * bindings, so its dirty flag only schedules an empty rebind.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LoadingBindingImpl extends HeaderBinding {
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slots 3 and 6 are mapped here but not passed to the parent.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.animation_view, 3);
    sViewsWithIds.put(R.id.tv_loading, 4);
    sViewsWithIds.put(R.id.pb_loading, 5);
    sViewsWithIds.put(R.id.relay_ads, 6);
  }

  public LoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // With no includes, mapBindings relies only on tags and this id table. A size of 7 covers
    // slots 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private LoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (android.widget.FrameLayout) bindings[1]
      , (android.widget.ProgressBar) bindings[5]
      , (aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp) bindings[4]
      );
    // Tags the slot-1 view with the "binding_1" form that mapBindings reads.
    this.frameContainer.setTag("binding_1");
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // NativeAdBinder.bindViews runs only when a view was mapped into slot 2.
    if (bindings[2] != null) {
      NativeAdBinder.bindViews((View) bindings[2]);
    }
    setRootTag(root);
    // Replaces the all-bits field initializer with 0x1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Every variable id is accepted and ignored, since the layout binds no variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind: no view values are set here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
