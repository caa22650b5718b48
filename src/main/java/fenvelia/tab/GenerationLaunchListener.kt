/*
 * Each of the three ad-listener callbacks opens the generation screen with an empty
 * WallpaperModel, hosted by the given fragment's activity.
 */
package fenvelia.tab

import aistudio.fluidwallpaper.livefluid.models.WallpaperModel
import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.generation.GenerationWallpaperActivity
import app.ads.AdTimer
import ads2.AdListener2

class GenerationLaunchListener(private val targetActivity: TabFenveLiaFragment) :
    AdListener2() {

    override fun startGenerationFromMenu() {
        GenerationWallpaperActivity.start(targetActivity.requireActivity(), WallpaperModel())
    }

    override fun startGenerationFromTab() {
        GenerationWallpaperActivity.start(targetActivity.requireActivity(), WallpaperModel())
    }

    override fun startGenerationNow() {
        // Resets the interval that the fragment checks before it shows another wallpaper
        // interstitial.
        AdTimer.lastAdShownTime = System.currentTimeMillis()
        GenerationWallpaperActivity.start(targetActivity.requireActivity(), WallpaperModel())
    }
}
