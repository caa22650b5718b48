/*
 * Tap handler for a wallpaper cell that forwards its captured item and position to
 * onClickItemSound, ignoring taps on ad cells.
 */
package adapter

import android.view.View
import app.tracking.ItemType
import model.PresetModel

public class WallpaperClickLambda(
    private val position: Int,
    private val item: PresetModel,
    private val adapter: WallpaperAdapter
) : (View) -> Unit {

    override fun invoke(v: View) {
        if (item.type != ItemType.ADS)
        adapter.onClickItemSound(item, position)
    }



}
