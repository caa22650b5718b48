package fenvelia.tab

import aistudio.fluidwallpaper.livefluid.models.WallpaperModel
import android.content.Intent
import app.ads.AdTimer
import ads2.AdListener2

class GenerationLaunchListener(private val targetActivity: TabFenveLiaFragment) :
    AdListener2() {

    override fun startGenerationFromMenu() {
        // GenerationWallpaperActivity.start(activity, model) by name until that screen is in the build
        targetActivity.startActivity(Intent().setClassName(targetActivity.requireActivity(), "aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.generation.GenerationWallpaperActivity").putExtra("KEY_PRESET_MODEL", WallpaperModel()))
    }

    override fun startGenerationFromTab() {
        // GenerationWallpaperActivity.start(activity, model) by name until that screen is in the build
        targetActivity.startActivity(Intent().setClassName(targetActivity.requireActivity(), "aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.generation.GenerationWallpaperActivity").putExtra("KEY_PRESET_MODEL", WallpaperModel()))
    }

    /**
     * Only this path records the show time, which restarts the interval checked before the next
     * interstitial.
     */
    override fun startGenerationNow() {
        AdTimer.lastAdShownTime = System.currentTimeMillis()
        // GenerationWallpaperActivity.start(activity, model) by name until that screen is in the build
        targetActivity.startActivity(Intent().setClassName(targetActivity.requireActivity(), "aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.generation.GenerationWallpaperActivity").putExtra("KEY_PRESET_MODEL", WallpaperModel()))
    }
}
