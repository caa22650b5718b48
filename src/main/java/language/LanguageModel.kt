/*
 * Holds one language choice for the picker and makes it Parcelable with hand-written code;
 * createFromParcel must read the fields in exactly the order writeToParcel writes them, or every
 * later field is misread.
 */
package language

import android.os.Parcel
import android.os.Parcelable

data class LanguageModel(
    val languageName: String,
    val isoLanguage: String,
    var isCheck: Boolean,
    val image: Int?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LanguageModel> {
        override fun createFromParcel(parcel: Parcel): LanguageModel {
            return LanguageModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<LanguageModel?> {
            return arrayOfNulls(size)
        }
    }

    constructor() : this("", "", false, 0)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(languageName)
        out.writeString(isoLanguage)
        out.writeInt(if (isCheck) 1 else 0)
        // The nullable image is written as a presence flag followed by the value: null writes just
        // 0, while image 5 writes 1 then 5.
        if (image != null) {
            out.writeInt(1)
            out.writeInt(image)
        } else {
            out.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
