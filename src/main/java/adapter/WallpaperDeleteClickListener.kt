/*
 * Delete-button listener that passes its captured item and position to the adapter's
 * onClickItemDelete; the clicked view is not used.
 */
package adapter

import android.view.View
import model.PresetModel

public class WallpaperDeleteClickListener (
    private val position: Int,
    private val item: PresetModel,
    private val adapter: WallpaperAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onClickItemDelete(item, position)
    }



}
