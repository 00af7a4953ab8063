/*
 * Holds an optional list of OptionItem choices, a default option and a room-owner fee rate, with
 * hand-written Parcelable support. writeToParcel writes each field as a presence flag, then its
 * data. For the list, that data is a count followed by each item's fields written inline by
 * OptionItem itself. CREATOR must consume exactly the same sequence, so any field change in this
 * class or in OptionItem changes the layout on both sides.
 */
package com.almefen.chat.wowed.android.login.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LuDoOptionsConfig(
    val optional_list: List<OptionItem>?,
    val default_optional: Int? = 0,
    val roomowner_service_fee_rate: Float? = 0.05f
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // List layout is flag 1, then the element count, then the items. A null list writes
            // flag 0 alone, and an empty list writes 1 followed by a count of 0.
            if (optional_list != null) {
                writeInt(1)
                writeInt(optional_list.size)
                for (perItem in optional_list) {
                    perItem.writeToParcel(this, 0)
                }
            } else {
                writeInt(0)
            }
            if (default_optional != null) {
                writeInt(1)
                writeInt(default_optional)
            } else {
                writeInt(0)
            }
            // A null fee rate is written as flag 0 and read back as null, not as the 0.05 default.
            if (roomowner_service_fee_rate != null) {
                writeInt(1)
                writeFloat(roomowner_service_fee_rate)
            } else {
                writeInt(0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LuDoOptionsConfig> {
            override fun createFromParcel(parcel: Parcel): LuDoOptionsConfig {
                // Reads must follow the write order exactly: list, default option, then fee rate.
                return LuDoOptionsConfig(
                    if (parcel.readInt() != 0) {
                        var count = parcel.readInt()
                        ArrayList<OptionItem>(count).let {
                            // Reads count items one after another from the same parcel. A count of
                            // 0 gives an empty list, which stays distinct from a null list.
                            while (count != 0) {
                                it.add(OptionItem.CREATOR.createFromParcel(parcel))
                                count--
                            }
                            it
                        }
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readFloat() else null
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<LuDoOptionsConfig?>(size)
        }
    }
}
