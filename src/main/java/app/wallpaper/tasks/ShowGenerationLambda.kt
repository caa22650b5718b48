/*
 * When invoked, passes an OpenGenerationLambda to the activity's showInterstitialThen, which then
 * decides whether the generation screen is opened.
 */
package app.wallpaper.tasks

import aistudio.fluidwallpaper.livefluid.models.WallpaperModel
import aistudio.fluidwallpaper.livefluid.ui.component.home.tab.wallpaper.preview.FenveLiaPreviewActivity

class ShowGenerationLambda(
    val activity: FenveLiaPreviewActivity,
    val model: WallpaperModel
) : () -> Unit {
    override fun invoke() {
        activity.showInterstitialThen(OpenGenerationLambda(activity, model))
    }
}
