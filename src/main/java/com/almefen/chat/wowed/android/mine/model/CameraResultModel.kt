/*
 * Carries a camera result, made of a useType, a Uri and a file path, between Android components
 * through hand-written Parcelable code. writeToParcel and the Parcel constructor must keep the
 * same order of int, Parcelable and string, because the fields are read back by position.
 */
package com.almefen.chat.wowed.android.mine.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class CameraResultModel(val useType: Int = 1,
                             var uri: Uri? = null, //地址
                             var path: String = ""//视频/图片url地址
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CameraResultModel> {
        override fun createFromParcel(parcel: Parcel): CameraResultModel {
            return CameraResultModel(parcel)
        }

        override fun newArray(size: Int): Array<CameraResultModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readParcelable(CameraResultModel::class.java.classLoader),
            parcel.readString()!!) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(useType)
        parcel.writeParcelable(uri, flags)
        parcel.writeString(path)
    }
}
