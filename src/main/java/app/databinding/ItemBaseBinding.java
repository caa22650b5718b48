/*
 * Abstract base binding for a list item layout. It holds an AppCompatImageView icon, two
 * LinearLayout containers and a TextViewApp name label, each assigned once from the subclass's
 * mapped slots, and it passes 0, the root and the binding component to ViewDataBinding.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout secondaryLayout;

    @NonNull
    public final TextViewApp nameLabel;

    /**
     * ItemContentBinding passes slot 0 as contentLayout and slot 1 (R.id.itemContent) as
     * secondaryLayout.
     */
    public ItemBaseBinding(Object _bindingComponent, View _root, AppCompatImageView icon,
                           LinearLayout contentLayout, LinearLayout secondaryLayout,
                           TextViewApp nameLabel) {
        super(_root, 0, _bindingComponent);
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.secondaryLayout = secondaryLayout;
        this.nameLabel = nameLabel;
    }
}
