/*
 * Moves a room share record through an Android Parcel and back. writeToParcel writes the five
 * fields in a fixed order, and the nested Creator, exposed as CREATOR, reads them back in that
 * same order.
 */
package com.almefen.chat.wowed.android.message.model

import android.os.Parcel
import android.os.Parcelable

data class RoomShareModel(
    val isOwner: Boolean,
    val roomId: Int,
    var roomCover: String?,
    var nickname: String,
    var shareContentStr: String? = ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // isOwner is stored as the int 1 or 0, and it is read back as true for any nonzero value.
        parcel.writeInt(if (isOwner) 1 else 0)
        parcel.writeInt(roomId)
        parcel.writeString(roomCover)
        parcel.writeString(nickname)
        parcel.writeString(shareContentStr)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RoomShareModel> {
        override fun createFromParcel(parcel: Parcel): RoomShareModel {
            return RoomShareModel(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RoomShareModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomShareModel> = Creator()
    }
}
