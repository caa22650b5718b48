/*
 * Abstract binding for a four-tab bar, FenveLia, MagicFluid, Setting and YourCustom, where each
 * tab has a RelativeLayout item, an AppCompatImageView icon, a plain View line and a TextViewApp
 * label. The constructor only stores the sixteen views; TabBarItemsBinding picks them from its
 * slot array.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TabBarBinding extends ViewDataBinding {
    /**
     * Fields are grouped by kind like the constructor, four items, four icons, four lines, four
     * labels, each group in alphabetical tab order.
     */
    @NonNull
    public final RelativeLayout itemFenveLia;
    @NonNull
    public final RelativeLayout itemMagicFluid;
    @NonNull
    public final RelativeLayout itemSetting;
    @NonNull
    public final RelativeLayout itemYourCustom;
    @NonNull
    public final AppCompatImageView ivTabFenveLia;
    @NonNull
    public final AppCompatImageView ivTabMagicFluid;
    @NonNull
    public final AppCompatImageView ivTabSetting;
    @NonNull
    public final AppCompatImageView ivTabYourCustom;
    /**
     * The line views are typed only as View, so any view type can be passed in these four slots.
     */
    @NonNull
    public final View lineFenveLia;
    @NonNull
    public final View lineMagicFluid;
    @NonNull
    public final View lineSetting;
    @NonNull
    public final View lineYourCustom;
    @NonNull
    public final TextViewApp tvFenveLia;
    @NonNull
    public final TextViewApp tvMagicFluid;
    @NonNull
    public final TextViewApp tvSetting;
    @NonNull
    public final TextViewApp tvYourCustom;
    
    /**
     * Parameters come grouped by kind, each group in the order FenveLia, MagicFluid, Setting,
     * YourCustom. TabBarItemsBinding's slots are grouped by tab instead. Same-type arguments are
     * easy to swap: the code still compiles, but the views land on the wrong tab.
     */
    public TabBarBinding(Object _bindingComponent, View _root, RelativeLayout itemFenveLia, RelativeLayout itemMagicFluid, RelativeLayout itemSetting, RelativeLayout itemYourCustom, AppCompatImageView ivTabFenveLia, AppCompatImageView ivTabMagicFluid, AppCompatImageView ivTabSetting, AppCompatImageView ivTabYourCustom,
        View lineFenveLia, View lineMagicFluid, View lineSetting, View lineYourCustom, TextViewApp tvFenveLia, TextViewApp tvMagicFluid, TextViewApp tvSetting, TextViewApp tvYourCustom)
    {
        // Assignments are one to one with no checks; a null argument is stored as is despite the
        // @NonNull marks.
        super(_root, 0, _bindingComponent);
        this.itemFenveLia = itemFenveLia;
        this.itemMagicFluid = itemMagicFluid;
        this.itemSetting = itemSetting;
        this.itemYourCustom = itemYourCustom;
        this.ivTabFenveLia = ivTabFenveLia;
        this.ivTabMagicFluid = ivTabMagicFluid;
        this.ivTabSetting = ivTabSetting;
        this.ivTabYourCustom = ivTabYourCustom;
        this.lineFenveLia = lineFenveLia;
        this.lineMagicFluid = lineMagicFluid;
        this.lineSetting = lineSetting;
        this.lineYourCustom = lineYourCustom;
        this.tvFenveLia = tvFenveLia;
        this.tvMagicFluid = tvMagicFluid;
        this.tvSetting = tvSetting;
        this.tvYourCustom = tvYourCustom;
    }
}
