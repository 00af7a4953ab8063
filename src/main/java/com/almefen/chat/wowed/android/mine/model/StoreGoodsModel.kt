/*
 * Describes one store goods entry with its price, type, status values and times, and makes it
 * Parcelable. A Parcel keeps no field names, so writeToParcel and the Parcel constructor must
 * handle all fifteen fields in the same order and with matching Int, String and Long calls. The
 * companion CREATOR rebuilds objects through that constructor.
 */
package com.almefen.chat.wowed.android.mine.model

import android.os.Parcel
import android.os.Parcelable

data class StoreGoodsModel(
    val id: Int,
    var goodsId: Int,
    val goodsName: String,
    val picture: String?,
    val goodsGif: String?,
    val diamondsPrice: Int,
    val goodsType: Int,
    var status: Int,
    var useStatus: Int,
    val userLevel: Int,
    val lineStatus: Int,
    val expiredTime: Long,

    val useTime: Long,

    val strUseTime: String?,
    val remark: String?
) : Parcelable {


    /**
     * Only goodsName uses !!, so a null read there throws; the other string fields accept null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(goodsId)
        parcel.writeString(goodsName)
        parcel.writeString(picture)
        parcel.writeString(goodsGif)
        parcel.writeInt(diamondsPrice)
        parcel.writeInt(goodsType)
        parcel.writeInt(status)
        parcel.writeInt(useStatus)
        parcel.writeInt(userLevel)
        parcel.writeInt(lineStatus)
        // Both times are written as Longs, so reading either with readInt would shift every field
        // after it.
        parcel.writeLong(expiredTime)
        parcel.writeLong(useTime)
        parcel.writeString(strUseTime)
        parcel.writeString(remark)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to unparcel it.
     */
    companion object CREATOR : Parcelable.Creator<StoreGoodsModel> {
        override fun createFromParcel(parcel: Parcel): StoreGoodsModel {
            return StoreGoodsModel(parcel)
        }

        override fun newArray(size: Int): Array<StoreGoodsModel?> {
            return arrayOfNulls(size)
        }
    }
}
