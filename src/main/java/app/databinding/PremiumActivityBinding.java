/*
 * Binds the premium purchase screen. mapBindings fills a 25-slot array from the id table, and
 * fifteen of those views are cast and passed to ItemDetailBinding's constructor. The root is then
 * tagged with this binding and a first rebind is requested. The dirty-flag overrides share one
 * long under the instance lock, and executeBindings only resets it.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class PremiumActivityBinding extends ItemDetailBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.banner, 1);
        viewIds.put(R.id.statusBar, 2);
        viewIds.put(R.id.llLibraryHeader, 3);
        viewIds.put(R.id.imgBack, 4);
        viewIds.put(R.id.tvPremiumRestore, 5);
        viewIds.put(R.id.tvPremium, 6);
        viewIds.put(R.id.tvPremiumSub, 7);
        viewIds.put(R.id.imageView12, 8);
        viewIds.put(R.id.textView12, 9);
        viewIds.put(R.id.llPremiumPackage, 10);
        viewIds.put(R.id.llPremiumWeek, 11);
        viewIds.put(R.id.radioButtonWeek, 12);
        viewIds.put(R.id.tvPremiumWeekName, 13);
        viewIds.put(R.id.tvPremiumWeekPrice, 14);
        viewIds.put(R.id.llPremiumYear, 15);
        viewIds.put(R.id.radioButtonYear, 16);
        viewIds.put(R.id.tvPremiumYearlyName, 17);
        viewIds.put(R.id.tvPremiumYearlyPrice, 18);
        viewIds.put(R.id.tvPremiumYearlyToWeekPrice, 19);
        viewIds.put(R.id.tvBuyPremium, 20);
        viewIds.put(R.id.textView15, 21);
        viewIds.put(R.id.tvPremiumDesc, 22);
        viewIds.put(R.id.tvTerms, 23);
        viewIds.put(R.id.tvPolicy, 24);
    }

    /**
     * -1 marks everything dirty until executeBindings first runs; after that, invalidateAll sets
     * it to 1 between rebinds.
     */
    public long dirtyFlags = -1;

    public PremiumActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private PremiumActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. For example, R.id.tvPolicy
        // maps to 24, and bindings[24] is the ninth view passed. A wrong cast fails here with a
        // ClassCastException.
        super(bindingComponent, root, (RelativeLayout) bindings[1], (FrameLayout) bindings[4],
                (LinearLayout) bindings[11], (LinearLayout) bindings[15], (ImageView) bindings[12],
                (ImageView) bindings[16], (FrameLayout) bindings[2], (TextViewApp) bindings[20],
                (TextViewApp) bindings[24], (TextViewApp) bindings[22], (TextViewApp) bindings[5],
                (TextViewApp) bindings[14], (TextViewApp) bindings[18], (TextViewApp) bindings[19],
                (TextViewApp) bindings[23]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the binding on the root so DataBindingUtil.getBinding can return it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
