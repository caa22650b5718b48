/*
 * Compares old and new category lists for DiffUtil; note the constructor takes the new list first.
 * Items are the same when equals() holds. Contents are unchanged when icon, category and name all
 * match; other fields are not checked here.
 */
package wallpaper.ui

import aistudio.fluidwallpaper.livefluid.models.WallpaperCategoryModel
import androidx.recyclerview.widget.DiffUtil

class CategoryDiffCallback (
    private val newList: List<WallpaperCategoryModel>,
    private val oldList: ArrayList<WallpaperCategoryModel>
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
        return oldList[oldItemPosition].icon == newList[newItemPosition].icon
                && oldList[oldItemPosition].category == newList[newItemPosition].category
                && oldList[oldItemPosition].name == newList[newItemPosition].name
    }


}
