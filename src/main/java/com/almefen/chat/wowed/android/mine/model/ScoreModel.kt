/*
 * Pairs a tag with an integer score and makes the pair Parcelable by writing the tag, then the
 * score, and reading them back in that same order.
 */
package com.almefen.chat.wowed.android.mine.model

import android.os.Parcel
import android.os.Parcelable

data class ScoreModel(val tag: String, val score: Int = 0) : Parcelable {

    companion object {
        @SuppressWarnings("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ScoreModel> = object : Parcelable.Creator<ScoreModel> {
            override fun createFromParcel(parcel: Parcel): ScoreModel {
                // Reads the tag, then the score, to match writeToParcel; the !! throws if the tag
                // slot holds a null string.
                return ScoreModel(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<ScoreModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tag)
        parcel.writeInt(score)
    }

}
