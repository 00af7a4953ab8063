/*
 * Holds a chat room visitor's profile, balances, mute flag, seat, game state and worn items, and
 * lets it be passed between Android components as a Parcel. writeToParcel writes the fields in
 * declaration order, and Creator.createFromParcel reads them back in exactly that order, so adding
 * or moving a field means changing both together. Each nullable StoreGoodsModel is preceded by an
 * int flag so the reader knows whether a nested model follows.
 */
package com.almefen.chat.wowed.android.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel

data class ChatVisitor(
        val userId: String,
        var avatar: String,
        var nickname: String,
        val gender: Int = 1,
        var level: Int = 0,
        val countryName: String = "-",
        val countryCode: String = "-",
        val age: Int = 0,

        //虚拟币余额
        var diamondsNum: Int = 0,
        var diamondsNumStr: String = "0",

        //金币余额
        var pointsNum: Long = 0,
        var pointsNumStr: String = "0",

        //是否被禁言
        var mute: Int = 0,
        var seatIndex: Int = 0,

        var userGameState:Int = 0,
        //入场特效
        var entryEffectsUrl:String? = null,

        var usingHat: StoreGoodsModel? = null,
        var usingVehicles: StoreGoodsModel? = null //座驾
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatVisitor> = Creator()
    }

    class Creator : Parcelable.Creator<ChatVisitor> {
        /**
         * Reads values in writeToParcel's order; the !! makes a null read for any non-null string
         * field throw, while entryEffectsUrl is read as nullable.
         */
        override fun createFromParcel(`in`: Parcel): ChatVisitor {
            return ChatVisitor(
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readString()!!,
                    `in`.readLong(),
                    `in`.readString()!!,
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readString(),
                    if (`in`.readInt() != 0) StoreGoodsModel.CREATOR.createFromParcel(`in`) else null,
                    if (`in`.readInt() != 0) StoreGoodsModel.CREATOR.createFromParcel(`in`) else null)
        }

        override fun newArray(size: Int): Array<ChatVisitor?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(userId)
        dest.writeString(avatar)
        dest.writeString(nickname)
        dest.writeInt(gender)
        dest.writeInt(level)
        dest.writeString(countryName)
        dest.writeString(countryCode)
        dest.writeInt(age)
        dest.writeInt(diamondsNum)
        dest.writeString(diamondsNumStr)
        dest.writeLong(pointsNum)
        dest.writeString(pointsNumStr)

        dest.writeInt(mute)
        dest.writeInt(seatIndex)
        dest.writeInt(userGameState)
        dest.writeString(entryEffectsUrl)
        // Writes 1 followed by the hat's own fields, or just 0; createFromParcel checks this flag
        // before calling StoreGoodsModel.CREATOR.
        if (usingHat != null) {
            dest.writeInt(1)
            usingHat!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        if (usingVehicles != null) {
            dest.writeInt(1)
            usingVehicles!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }
}
