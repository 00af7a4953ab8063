/*
 * Holds one option as an optional number plus its text form, with hand-written Parcelable support.
 * It is also written inline inside LuDoOptionsConfig's parcel, so changing its layout shifts that
 * parent's layout too.
 */
package com.almefen.chat.wowed.android.login.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OptionItem(
    val number: Int? = 0,
    val numberStr: String? = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (number != null) {
                writeInt(1)
                writeInt(number)
            } else {
                writeInt(0)
            }
            // No presence flag is needed here, because Parcel's writeString accepts null and
            // readString returns it.
            writeString(numberStr)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OptionItem> {

            // Reads the number's flag and value before the string, mirroring the write order; a 0
            // flag yields null.
            override fun createFromParcel(parcel: Parcel): OptionItem {
                return OptionItem(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<OptionItem?>(size)
        }
    }
}
