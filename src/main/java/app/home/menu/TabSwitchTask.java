/*
 * Selects one of four home tabs (0 fluid, 1 AI wallpaper, 2 custom, 3 settings) by first resetting
 * every tab indicator, then marking the chosen tab and rewriting the header. It reads and changes
 * views through the activity's binding, so it must run on the UI thread; HomeMenuClickListener and
 * ClickDispatcher post it with runOnUiThread. The pager is moved last, without a scroll animation,
 * after the tab bar and title already show the new tab.
 */
package app.home.menu;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;
import aistudio.fluidwallpaper.livefluid.ui.component.home.HomeNewActivity;

import android.view.View;

import app.databinding.TabsBaseBinding;
import app.tracking.Analytics;

public final class TabSwitchTask implements Runnable {
    public final HomeNewActivity activity;
    public final int tabIndex;

    public TabSwitchTask(HomeNewActivity activity, int tabIndex) {
        this.activity = activity;
        this.tabIndex = tabIndex;
    }

    @Override
    public void run() {
        int tabIndex2 = tabIndex;
        ((TabsBaseBinding) activity.binding).themeTabsBinding.lineMagicFluid.setVisibility(View.GONE);
        ((TabsBaseBinding) activity.binding).themeTabsBinding.lineFenveLia.setVisibility(View.GONE);
        ((TabsBaseBinding) activity.binding).themeTabsBinding.lineYourCustom.setVisibility(View.GONE);
        ((TabsBaseBinding) activity.binding).themeTabsBinding.lineSetting.setVisibility(View.GONE);
        // Every underline and label gradient is cleared first so that only the branch below turns
        // one back on; without this reset the previously selected tab would stay highlighted.
        activity.applyTextGradient(((TabsBaseBinding) activity.binding).themeTabsBinding.tvMagicFluid, false);
        activity.applyTextGradient(((TabsBaseBinding) activity.binding).themeTabsBinding.tvFenveLia, false);
        activity.applyTextGradient(((TabsBaseBinding) activity.binding).themeTabsBinding.tvYourCustom, false);
        // After this, each icon takes its selected drawable only when tabIndex matches its
        // position; for tabIndex 2 only ivTabYourCustom gets ic_tab_your_custom_seleted and the
        // other three get their plain drawables.
        activity.applyTextGradient(((TabsBaseBinding) activity.binding).themeTabsBinding.tvSetting, false);
        ((TabsBaseBinding) activity.binding).themeTabsBinding.ivTabMagicFluid.setImageResource(tabIndex2 == 0 ? R.drawable.ic_tab_magic_fluid_seleted : R.drawable.ic_tab_magic_fluid);
        ((TabsBaseBinding) activity.binding).themeTabsBinding.ivTabFenveLia.setImageResource(tabIndex2 == 1 ? R.drawable.ic_tab_ai_wallpaper_seleted : R.drawable.ic_tab_ai_wallpaper);
        ((TabsBaseBinding) activity.binding).themeTabsBinding.ivTabYourCustom.setImageResource(tabIndex2 == 2 ? R.drawable.ic_tab_your_custom_seleted : R.drawable.ic_tab_your_custom);
        ((TabsBaseBinding) activity.binding).themeTabsBinding.ivTabSetting.setImageResource(tabIndex2 == 3 ? R.drawable.ic_tab_setting_seleted : R.drawable.ic_tab_setting);
        // The nested checks pick the branch: 0 reaches the outermost else, 1 the next else, 2 the
        // innermost else, and 3 the if. Any other value matches no branch, so every tab stays
        // unhighlighted and the header is left unchanged, while the pager is still given that
        // index.
        if (tabIndex2 != 0) {
            if (tabIndex2 != 1) {
                if (tabIndex2 != 2) {
                    if (tabIndex2 == 3) {
                        // Tabs 1 to 3 share one header layout: the image title and back button are
                        // hidden and the text title shows the tab's label string.
                        Analytics.AnalyticsTracker.logEvent("Home_Click_Menu_Setting");
                        ((TabsBaseBinding) activity.binding).imageTitle.setVisibility(View.GONE);
                        ((TabsBaseBinding) activity.binding).textTitle.setVisibility(View.VISIBLE);
                        ((TabsBaseBinding) activity.binding).backButton.setVisibility(View.GONE);
                        ((TabsBaseBinding) activity.binding).textTitle.setText(activity.getString(R.string.label_setting));

                        ((TabsBaseBinding) activity.binding).themeTabsBinding.lineSetting.setVisibility(View.VISIBLE);
                        activity.applyTextGradient(((TabsBaseBinding) activity.binding).themeTabsBinding.tvSetting, true);

                    }
                } else {
                    Analytics.AnalyticsTracker.logEvent("Home_Click_Menu_YourCustom");
                    ((TabsBaseBinding) activity.binding).imageTitle.setVisibility(View.GONE);
                    ((TabsBaseBinding) activity.binding).textTitle.setVisibility(View.VISIBLE);
                    ((TabsBaseBinding) activity.binding).backButton.setVisibility(View.GONE);
                    ((TabsBaseBinding) activity.binding).textTitle.setText(activity.getString(R.string.label_your_custom));
                    ((TabsBaseBinding) activity.binding).themeTabsBinding.lineYourCustom.setVisibility(View.VISIBLE);
                    activity.applyTextGradient(((TabsBaseBinding) activity.binding).themeTabsBinding.tvYourCustom, true);
                }
            } else {
                // Each branch logs its own analytics event before changing any views, so each run
                // of this task records one event for the chosen tab.
                Analytics.AnalyticsTracker.logEvent("Home_Click_Menu_AiWall");
                ((TabsBaseBinding) activity.binding).imageTitle.setVisibility(View.GONE);
                ((TabsBaseBinding) activity.binding).textTitle.setVisibility(View.VISIBLE);
                ((TabsBaseBinding) activity.binding).backButton.setVisibility(View.GONE);
                ((TabsBaseBinding) activity.binding).textTitle.setText(activity.getString(R.string.label_ai_wallpaper));
                ((TabsBaseBinding) activity.binding).themeTabsBinding.lineFenveLia.setVisibility(View.VISIBLE);
                activity.applyTextGradient(((TabsBaseBinding) activity.binding).themeTabsBinding.tvFenveLia, true);
            }
        } else {
            // Tab 0 is the only tab that shows the image title and the back button and hides the
            // text title, the reverse of the other tabs' header.
            Analytics.AnalyticsTracker.logEvent("Home_Click_Menu_Fluid");
            ((TabsBaseBinding) activity.binding).themeTabsBinding.lineMagicFluid.setVisibility(View.VISIBLE);
            ((TabsBaseBinding) activity.binding).imageTitle.setVisibility(View.VISIBLE);
            ((TabsBaseBinding) activity.binding).textTitle.setVisibility(View.GONE);
            ((TabsBaseBinding) activity.binding).backButton.setVisibility(View.VISIBLE);
            activity.applyTextGradient(((TabsBaseBinding) activity.binding).themeTabsBinding.tvMagicFluid, true);
        }

        ((TabsBaseBinding) activity.binding).viewPager.setCurrentItem(tabIndex2, false);
        return;
    }
}
