/*
 * Click listener that passes a row's model and position to its adapter's onClickItem callback,
 * ignoring the clicked view.
 */
package app.wallpaper.ui

import aistudio.fluidwallpaper.livefluid.models.WallpaperModel
import android.view.View

class ItemClickAction(
    val adapter: WallpaperStyleAdapter,
    val model: WallpaperModel,
    val position: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.onClickItem.invoke(model, position)
    }
}
