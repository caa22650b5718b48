/*
 * Compares old and new wallpaper lists for DiffUtil, taking the new list as the first constructor
 * argument. Rows are the same item when equals() holds. Contents are unchanged when wallpaper,
 * preview, thumb, nPrompt, model, prompt and sdVersion all match. Fields such as isFav or premium
 * are not compared here, so a change in only those never counts as a content change.
 */
package wallpaper.ui

import aistudio.fluidwallpaper.livefluid.models.WallpaperModel
import androidx.recyclerview.widget.DiffUtil

class WallpaperDiffCallback(
    private val newList: ArrayList<WallpaperModel>,
    private val oldList: ArrayList<WallpaperModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].wallpaper == newList[newItemPosition].wallpaper
                && oldList[oldItemPosition].preview == newList[newItemPosition].preview
                && oldList[oldItemPosition].thumb == newList[newItemPosition].thumb
                && oldList[oldItemPosition].nPrompt == newList[newItemPosition].nPrompt
                && oldList[oldItemPosition].model == newList[newItemPosition].model
                && oldList[oldItemPosition].prompt == newList[newItemPosition].prompt
                && oldList[oldItemPosition].sdVersion == newList[newItemPosition].sdVersion
    }


}
