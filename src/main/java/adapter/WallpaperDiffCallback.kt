/*
 * DiffUtil callback that compares two preset lists for WallpaperAdapter.replaceItems. The
 * constructor takes the new list first and the old list second. Items match by equals, and their
 * contents match on six fields.
 */
package adapter

import androidx.recyclerview.widget.DiffUtil
import model.PresetModel

internal class WallpaperDiffCallback(
    private val newList: ArrayList<PresetModel>,
    private val oldList: ArrayList<PresetModel>,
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

    /**
     * isPlaying, isFavorite, image and imgPath are not compared, so a change to any of these alone
     * does not count as a content change.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (oldList[oldItemPosition].type == newList[newItemPosition].type
                && oldList[oldItemPosition].order == newList[newItemPosition].order
                && oldList[oldItemPosition].tag == newList[newItemPosition].tag
                && oldList[oldItemPosition].videoPath == newList[newItemPosition].videoPath
                && oldList[oldItemPosition].lockState == newList[newItemPosition].lockState
                && oldList[oldItemPosition].name == newList[newItemPosition].name)
    }

}
