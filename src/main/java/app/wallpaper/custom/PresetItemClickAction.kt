/*
 * Handles a tap on a preset row: stores the new selection, redraws the whole list so the highlight
 * moves, then reports name and position.
 */
package app.wallpaper.custom

import android.view.View
import model.PresetModel

class PresetItemClickAction(
        val adapter: CustomPresetAdapter,
        val position: Int,
        val preset: PresetModel
) : Function1<View, kotlin.Unit> {
    override operator fun invoke(it: View) {
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
        adapter.onPresetSelected.invoke(preset.name, position)
    }
}
