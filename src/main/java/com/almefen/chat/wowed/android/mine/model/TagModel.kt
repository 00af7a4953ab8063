/*
 * Holds one tag's id, name, type, colors and timestamps, and moves it through an Android Parcel.
 * writeToParcel and CREATOR must use the same field order, or every later field is read wrong.
 * JSON supplies defaultColor under the key defaultColorAn.
 */
package com.almefen.chat.wowed.android.mine.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TagModel(
    val id: Int,
    val name: String,
    val type: Int = 0,
    @SerializedName("defaultColorAn") val defaultColor: String? = "",
    val selectColor: String? = "",
    val createTime: Long? = 0L,
    val updateTime: Long? = 0L
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(type)

        // The two color strings are written without a flag, because writeString accepts null and
        // readString returns it.
        parcel.writeString(defaultColor)
        parcel.writeString(selectColor)

        // Each timestamp is written as a 1 or 0 flag, followed by the value only when it is
        // present. createFromParcel reads the flag first and yields null on 0.
        if (createTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(createTime)
        } else {
            parcel.writeInt(0)
        }

        if (updateTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(updateTime)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagModel> = object : Parcelable.Creator<TagModel> {
            override fun createFromParcel(source: Parcel): TagModel {
                return TagModel(
                    source.readInt(),
                    source.readString()!!,
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() != 0) source.readLong() else null,
                    if (source.readInt() != 0) source.readLong() else null
                )
            }

            override fun newArray(size: Int): Array<TagModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
