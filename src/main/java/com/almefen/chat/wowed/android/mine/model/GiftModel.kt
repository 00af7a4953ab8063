/*
 * Carries a gift's id, name, count and picture and makes it Parcelable, so instances can be
 * written into and rebuilt from a Parcel.
 */
package com.almefen.chat.wowed.android.mine.model

import android.os.Parcel
import android.os.Parcelable

data class GiftModel(val giftId: Int, val name: String, val giftNum: Int, val picture: String) : Parcelable {
    /**
     * Reads int, string, int, string, the same order writeToParcel writes them; a null string read
     * makes the !! throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(giftId)
        parcel.writeString(name)
        parcel.writeInt(giftNum)
        parcel.writeString(picture)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable machinery finds it; newArray returns an all-null array of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<GiftModel> {
        override fun createFromParcel(parcel: Parcel): GiftModel {
            return GiftModel(parcel)
        }

        override fun newArray(size: Int): Array<GiftModel?> {
            return arrayOfNulls(size)
        }
    }

}
