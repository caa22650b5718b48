/*
 * Parcelable list of favorite WallpaperModel entries, written as a count followed by each entry's
 * own parcel data. CREATOR reads the count, then rebuilds that many entries through
 * WallpaperModel.CREATOR, so WallpaperModel's write and read formats must match exactly. An empty
 * list writes only a zero count and reads back as an empty list.
 */
package model

import aistudio.fluidwallpaper.livefluid.models.WallpaperModel
import android.os.Parcel
import android.os.Parcelable

data class WallpaperFavModel(
    val favorites: MutableList<WallpaperModel> = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(favorites.size)
        for (model in favorites) {
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WallpaperFavModel> {
            override fun createFromParcel(parcel: Parcel): WallpaperFavModel {
                val size = parcel.readInt()
                val list = ArrayList<WallpaperModel>(size)
                for (i in 0 until size) {
                    // Each read moves the parcel past one entry, so the entries must be read back
                    // in the order the loop in writeToParcel wrote them.
                    list.add(WallpaperModel.CREATOR.createFromParcel(parcel))
                }
                return WallpaperFavModel(list)
            }

            override fun newArray(size: Int): Array<WallpaperFavModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
