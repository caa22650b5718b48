/*
 * Parcelable holder of icon, sound and a mutable volume. writeToParcel writes the three ints in
 * that order and CREATOR reads them back in the same order into the constructor, so the two sides
 * must keep that order.
 */
package model

import android.os.Parcel
import android.os.Parcelable

data class SoundModel(
    val icon: Int,
    val sound: Int,
    var volume: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeInt(sound)
        parcel.writeInt(volume)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SoundModel> {
            override fun createFromParcel(parcel: Parcel): SoundModel {
                return SoundModel(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SoundModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
