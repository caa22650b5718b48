/*
 * Binds presets into rows and shows the two marker views only on the row whose position equals
 * selectedPosition. Row taps go to PresetItemClickAction with the adapter, the position and the
 * item. setAllItems replaces the contents of allItems.
 */
package app.wallpaper.custom

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R
import androidx.databinding.ViewDataBinding
import app.base.FenveLiaCategoryAdapter
import app.databinding.PresetItemBinding3
import model.PresetModel
import utils.ViewUtils

/**
 * The preset strip of CustomWallpaperActivity (item_wallpaper_custom): each row shows a preset's
 * thumbnail and name, the selected one is marked, and a tap selects it (PresetItemClickAction).
 */
class CustomPresetAdapter(val onPresetSelected: (String, Int) -> Unit) :
    FenveLiaCategoryAdapter<PresetModel>() {

    /**
     * The value starts at 0, so the first row is marked before any tap. It is a position, not a
     * preset, and it takes effect only when a row is bound.
     */
    var selectedPosition = 0
    private val allItems = ArrayList<PresetModel>()

    override fun getLayoutId(): Int = R.layout.item_wallpaper_custom

    fun setAllItems(list: List<PresetModel>) {
        // Clearing first makes the call a replacement rather than an append, and an empty list
        // leaves allItems empty.
        allItems.clear()
        allItems.addAll(list)
    }

    override fun bindItem(binding: ViewDataBinding, item: PresetModel, position: Int) {
        // Bindings of any other type are left unchanged.
        if (binding is PresetItemBinding3) {
            binding.imageShare.setImageResource(item.image)
            binding.textTitle.text = item.name
            // The else branch must run on every bind so that a view marked earlier does not keep
            // its markers.
            if (position == selectedPosition) {
                ViewUtils.show(binding.imageBack)
                ViewUtils.show(binding.imageClose)
            } else {
                ViewUtils.hide(binding.imageBack)
                ViewUtils.hide(binding.imageClose)
            }
        }
    }

    override fun bindClick(binding: ViewDataBinding, item: PresetModel, position: Int) {
        ViewUtils.setOnClick(binding.root, PresetItemClickAction(this, position, item))
    }
}
