/*
 * Abstract binding for the main screen layout that exposes eight views, among them premium and
 * settings buttons, two frames, a banner row, a tab layout and a ViewPager2; HomeBinding fills
 * them from its slot array.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class MainLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnPremium;
    @NonNull
    public final AppCompatImageView btnSettings;
    @NonNull
    public final FrameLayout frameContain;
    @NonNull
    public final FrameLayout frameOther;
    @NonNull
    public final LinearLayoutCompat llBanner;
    @NonNull
    public final TabLayout tabMain;
    @NonNull
    public final AppCompatImageView textCustom;
    @NonNull
    public final ViewPager2 viewPager;
    
    /**
     * Arguments follow the field order; frameContain and frameOther are both FrameLayouts and
     * btnSettings and textCustom both AppCompatImageViews, so swapping one pair still compiles but
     * wires the wrong view.
     */
    public MainLayoutBinding(Object _bindingComponent, View _root, LinearLayout btnPremium, AppCompatImageView btnSettings, FrameLayout frameContain, FrameLayout frameOther, LinearLayoutCompat llBanner, TabLayout tabMain, AppCompatImageView textCustom, ViewPager2 viewPager) {
        super(_root, 0, _bindingComponent);
        this.btnPremium = btnPremium;
        this.btnSettings = btnSettings;
        this.frameContain = frameContain;
        this.frameOther = frameOther;
        this.llBanner = llBanner;
        this.tabMain = tabMain;
        this.textCustom = textCustom;
        this.viewPager = viewPager;
    }
}
