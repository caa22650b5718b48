/*
 * Updates the home toolbar and title to show one selected tab, then moves the ViewPager2 to that
 * page without animation. It first resets all four tabs by hiding the underlines and turning off
 * the gradient text. It then gives each icon its selected drawable only when that tab's fixed
 * index matches. Finally, the when block shows the chosen tab's underline, gradient text and
 * title, and logs an analytics event. Callers post it with runOnUiThread because it changes views.
 */
package app.home.menu

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import aistudio.fluidwallpaper.livefluid.ui.component.home.HomeActivity
import app.tracking.Analytics
import utils.ViewUtils

class MenuTabSelectRunnable(
    private val activity: HomeActivity,
    private val tabIndex: Int
) : Runnable {
    override fun run() {
        // Resetting every tab first means only the chosen tab ends up highlighted, whatever was
        // selected before.
        ViewUtils.hide(activity.binding.toolbar.lineMagicFluid)
        ViewUtils.hide(activity.binding.toolbar.lineFenveLia)
        ViewUtils.hide(activity.binding.toolbar.lineYourCustom)
        ViewUtils.hide(activity.binding.toolbar.lineSetting)

        with(activity) { binding.toolbar.tvMagicFluid.applyTextGradient(false) }
        with(activity) { binding.toolbar.tvFenveLia.applyTextGradient(false) }
        with(activity) { binding.toolbar.tvYourCustom.applyTextGradient(false) }
        with(activity) { binding.toolbar.tvSetting.applyTextGradient(false) }

        // Each icon uses its selected drawable only when tabIndex equals its own position. For
        // example, tabIndex 2 gives the selected art to ivTabYourCustom alone.
        activity.binding.toolbar.ivTabMagicFluid.setImageResource(
            if (tabIndex == 0) R.drawable.ic_tab_magic_fluid_seleted else R.drawable.ic_tab_magic_fluid
        )
        activity.binding.toolbar.ivTabFenveLia.setImageResource(
            if (tabIndex == 1) R.drawable.ic_tab_ai_wallpaper_seleted else R.drawable.ic_tab_ai_wallpaper
        )
        activity.binding.toolbar.ivTabYourCustom.setImageResource(
            if (tabIndex == 2) R.drawable.ic_tab_your_custom_seleted else R.drawable.ic_tab_your_custom
        )
        activity.binding.toolbar.ivTabSetting.setImageResource(
            if (tabIndex == 3) R.drawable.ic_tab_setting_seleted else R.drawable.ic_tab_setting
        )

        // An index outside 0 to 3 matches no branch. Every tab then stays unhighlighted and the
        // title views keep their previous state, but setCurrentItem still runs.
        when (tabIndex) {
            0 -> {
                Analytics.AnalyticsTracker.track("Home_Click_Menu_Fluid")
                ViewUtils.show(activity.binding.toolbar.lineMagicFluid)
                // Only tab 0 shows the image title and the add-theme button; the other tabs show
                // the text title instead.
                ViewUtils.show(activity.binding.imgTitle)
                ViewUtils.hide(activity.binding.textTitle)
                ViewUtils.show(activity.binding.btnAddTheme)
                with(activity) { binding.toolbar.tvMagicFluid.applyTextGradient(true) }
            }
            1 -> {
                Analytics.AnalyticsTracker.track("Home_Click_Menu_AiWall")
                ViewUtils.hide(activity.binding.imgTitle)
                ViewUtils.show(activity.binding.textTitle)
                ViewUtils.hide(activity.binding.btnAddTheme)
                activity.binding.textTitle.setText(activity.getString(R.string.label_ai_wallpaper))
                ViewUtils.show(activity.binding.toolbar.lineFenveLia)
                with(activity) { binding.toolbar.tvFenveLia.applyTextGradient(true) }
            }
            2 -> {
                Analytics.AnalyticsTracker.track("Home_Click_Menu_YourCustom")
                ViewUtils.hide(activity.binding.imgTitle)
                ViewUtils.show(activity.binding.textTitle)
                ViewUtils.hide(activity.binding.btnAddTheme)
                activity.binding.textTitle.setText(activity.getString(R.string.label_your_custom))
                ViewUtils.show(activity.binding.toolbar.lineYourCustom)
                with(activity) { binding.toolbar.tvYourCustom.applyTextGradient(true) }
            }
            3 -> {
                Analytics.AnalyticsTracker.track("Home_Click_Menu_Setting")
                ViewUtils.hide(activity.binding.imgTitle)
                ViewUtils.show(activity.binding.textTitle)
                ViewUtils.hide(activity.binding.btnAddTheme)
                activity.binding.textTitle.setText(activity.getString(R.string.label_setting))
                ViewUtils.show(activity.binding.toolbar.lineSetting)
                with(activity) { binding.toolbar.tvSetting.applyTextGradient(true) }
            }
        }
        // Passing false skips the smooth scroll, so the page jumps straight to tabIndex.
        activity.binding.viewPager.setCurrentItem(tabIndex, false)
    }
}
