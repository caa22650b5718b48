/*
 * Holds one wallpaper entry and lets it cross Android component boundaries as a Parcelable.
 * writeToParcel writes every property in a fixed order, and CREATOR.createFromParcel reads them
 * back positionally in that same order. The nullable preset type is written as a presence flag
 * followed by its enum name.
 */
package aistudio.fluidwallpaper.livefluid.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.tracking.ItemType

/**
 * With Gson, nPrompt and sdVersion map to the JSON keys n_prompt and sd_version.
 */
data class WallpaperModel(
    var thumb: String = "",
    var preview: String = "",
    var wallpaper: String = "",
    var prompt: String = "",
    var model: String = "",
    var premium: Boolean = false,
    @SerializedName("n_prompt") var nPrompt: String = "",
    @SerializedName("sd_version") var sdVersion: String = "xl",
    var style: String = "",
    var width: Int = 768,
    var height: Int = 1024,
    var isFav: Boolean = false,
    var enable: Boolean = false,
    val name: String = "",
    val video: String = "",
    var isStartDownload: Boolean = false,
    var category: String = "",
    var typePresetModel: ItemType? = ItemType.NORMAL,
    var isSeleted: Boolean = false
) : Parcelable {
    /**
     * Naming the companion CREATOR exposes it as the static creator field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<WallpaperModel> {
        override fun createFromParcel(parcel: Parcel): WallpaperModel {
            // Arguments are positional, so their order must match writeToParcel exactly, and any
            // added or reordered field must change both sides together. Booleans decode any
            // nonzero int as true, and each !! throws if a string slot was written as null.
            return WallpaperModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt()
                    .takeIf { it != 0 }
                    ?.let { ItemType.valueOf(parcel.readString()!!) },
                parcel.readInt() != 0
            )
        }

        /**
         * Gives Parcel a null-filled array to hold WallpaperModel items.
         */
        override fun newArray(size: Int): Array<WallpaperModel?> {
            return arrayOfNulls(size)
        }
    }

    // Falls back to the full wallpaper when no preview is set
    val previewImage: String get() {
        // isBlank also treats whitespace-only previews as missing, so a preview of "  " yields
        // wallpaper.
        return if (this.preview.isBlank()) this.wallpaper else this.preview
    }

    /**
     * Returning 0 declares no file descriptors in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumb)
        parcel.writeString(preview)
        parcel.writeString(wallpaper)
        parcel.writeString(prompt)
        parcel.writeString(model)
        parcel.writeInt(if (premium) 1 else 0)
        parcel.writeString(nPrompt)
        parcel.writeString(sdVersion)
        parcel.writeString(style)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(if (isFav) 1 else 0)
        parcel.writeInt(if (enable) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(video)
        parcel.writeInt(if (isStartDownload) 1 else 0)
        parcel.writeString(category)
        // A null preset writes only 0. For NORMAL, it writes 1 and then "NORMAL", which
        // createFromParcel restores with valueOf.
        if (typePresetModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(typePresetModel!!.name)
        }
        // Written last to match the final constructor argument.
        parcel.writeInt(if (isSeleted) 1 else 0)
    }
}
