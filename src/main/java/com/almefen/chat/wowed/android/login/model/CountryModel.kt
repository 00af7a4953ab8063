/*
 * Describes a country entry that an indexable list sorts and groups by name, and that Android can
 * pass between components as a Parcelable. The list reads name as its index field, may overwrite
 * it through setFieldIndexBy, and stores a pinyin key back into pinyin. Writing and reading the
 * parcel must follow the same five-field order.
 */
package com.almefen.chat.wowed.android.login.model

import android.os.Parcel
import android.os.Parcelable

import me.yokeyword.indexablerv.IndexableEntity

data class CountryModel(
    var code: String,
    var name: String,
    var telArea: Int = 0,
    var pinyin: String? = "",
    var selected: Boolean = false,
) :  IndexableEntity, Parcelable {
    override fun getFieldIndexBy(): String {
        return name
    }

    override fun setFieldIndexBy(indexByField: String) {
        name = indexByField
    }

    override fun setFieldPinyinIndexBy(pinyin: String) {
        this.pinyin = pinyin
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeInt(telArea)
        parcel.writeString(pinyin)
        // selected goes into the parcel as an int, 1 or 0, and createFromParcel turns any nonzero
        // value back into true.
        parcel.writeInt(if (selected) 1 else 0)
    }

    class Creator : Parcelable.Creator<CountryModel> {
        override fun createFromParcel(parcel: Parcel): CountryModel {
            return CountryModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() ,
                parcel.readString(),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CountryModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryModel> = Creator()
    }
}
