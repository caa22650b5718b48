/*
 * Opens the chosen preset's preview once the wallpaper interstitial fails, closes or is dismissed;
 * only a close stamps AdTimer.lastAdShownTime, which ThemesFragment checks against its minimum
 * interval before showing another interstitial.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.themes

import aistudio.fluidwallpaper.livefluid.ui.component.themes.ThemesFragment.Companion.openPreviewActivity
import ads2.AdListener2
import app.ads.AdTimer
import model.PresetModel

class InterstitialAdCallback(
    private val presetModel: PresetModel, private val fragment: ThemesFragment
) :
    AdListener2() {
    override fun onAdFailed() {
        openPreviewActivity(presetModel, fragment)
    }

    override fun onAdClosed() {
        AdTimer.lastAdShownTime = System.currentTimeMillis()
        openPreviewActivity(presetModel, fragment)
    }

    override fun onAdDismissed() {
        openPreviewActivity(presetModel, fragment)
    }
}
