/*
 * Packs a gift-send record into an Android Parcel and restores it. Parcel fields carry no names,
 * so Creator must read name, id, gift name, icon URL and count in exactly the order writeToParcel
 * writes them.
 */
package com.almefen.chat.wowed.android.message.model

import android.os.Parcel
import android.os.Parcelable

data class SendGiftModel(
    var nickName: String,
    var giftId: Int = 0,
    var giftName: String,
    var giftIconUrl: String,
    val giftCount: Int,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickName)
        parcel.writeInt(giftId)
        parcel.writeString(giftName)
        parcel.writeString(giftIconUrl)
        parcel.writeInt(giftCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SendGiftModel> {
        override fun createFromParcel(parcel: Parcel): SendGiftModel {
            return SendGiftModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SendGiftModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendGiftModel> = Creator()
    }
}
