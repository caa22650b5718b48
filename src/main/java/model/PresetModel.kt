/*
 * Parcelling for the preset model: writeToParcel writes the fourteen fields one after another, and
 * CREATOR's createFromParcel reads them back in that same order, so a field added, removed or
 * moved must change in both places at once. Booleans travel as ints, enums as their names, and the
 * nullable unlock time as a boxed value.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import app.tracking.ItemType

/**
 * A fluid preset: a built-in one (name = its asset preset, image = its thumbnail) or the user's
 * own (type CUSTOM, txtPath = its saved config, imgPath = its saved picture). Sent between screens
 * as KEY_PRESET_MODEL.
 */
data class PresetModel(
    @DrawableRes val image: Int = 0,
    val name: String = "",
    var isFavorite: Boolean = false,
    var nextUnlockAt: Long? = null,
    var lockState: LockState = LockState.FREE,
    var watchedAdsCount: Int = 0,
    var type: ItemType = ItemType.NORMAL,
    val txtPath: String = "",
    val imgPath: String = "",
    val videoPath: String = "",
    var isPlaying: Boolean = false,
    var intensity: Int = 0,
    val order: Int = 0,
    val tag: String = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(image)
        parcel.writeString(name)
        // 1 for true and 0 for false; the reader takes any non-zero int as true.
        parcel.writeInt(if (isFavorite) 1 else 0)
        // writeValue keeps null apart from a number, so a preset with no unlock time reads back as
        // null rather than 0.
        parcel.writeValue(nextUnlockAt)
        // Enums go by name and are read with valueOf, so a name missing from LockState or ItemType
        // makes the read throw IllegalArgumentException.
        parcel.writeString(lockState.name)
        parcel.writeInt(watchedAdsCount)
        parcel.writeString(type.name)
        parcel.writeString(txtPath)
        parcel.writeString(imgPath)
        parcel.writeString(videoPath)
        parcel.writeInt(if (isPlaying) 1 else 0)
        parcel.writeInt(intensity)
        parcel.writeInt(order)
        parcel.writeString(tag)
    }

    /**
     * 0 flags no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PresetModel> {
            // Reads in the order writeToParcel writes.
            override fun createFromParcel(parcel: Parcel) = PresetModel(
                image = parcel.readInt(),
                name = parcel.readString().orEmpty(),
                isFavorite = parcel.readInt() != 0,
                nextUnlockAt = parcel.readValue(Long::class.java.classLoader) as Long?,
                lockState = LockState.valueOf(parcel.readString()!!),
                watchedAdsCount = parcel.readInt(),
                type = ItemType.valueOf(parcel.readString()!!),
                txtPath = parcel.readString().orEmpty(),
                imgPath = parcel.readString().orEmpty(),
                videoPath = parcel.readString().orEmpty(),
                isPlaying = parcel.readInt() != 0,
                intensity = parcel.readInt(),
                order = parcel.readInt(),
                tag = parcel.readString().orEmpty(),
            )

            // Gives an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<PresetModel?> = arrayOfNulls(size)
        }
    }
}
