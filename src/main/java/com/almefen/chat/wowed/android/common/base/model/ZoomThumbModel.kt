/*
 * Holds an image URL, a video URL and optional on-screen bounds for the preview library's
 * thumbnail interface, and writes them into a Parcel so the model can be passed through a Bundle
 * or Intent. writeToParcel and Creator.createFromParcel must stay in step: two strings, then an
 * int flag, then the Rect only when the flag is nonzero.
 */
package com.almefen.chat.wowed.android.common.base.model

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import com.previewlibrary.enitity.IThumbViewInfo

/**
 * zoom thumb info
 */
data class ZoomThumbModel(
    private val url: String,
    private val videoUrl: String,
    private val mBounds: Rect? = null
) : IThumbViewInfo {

    override fun getBounds(): Rect? {
        return mBounds
    }

    override fun getUrl(): String {
        return url
    }

    override fun getVideoUrl(): String {
        return videoUrl
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(videoUrl)
        // a flag marks whether the bounds follow
        if (mBounds != null) {
            parcel.writeInt(1)
            mBounds.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<ZoomThumbModel> {
        override fun createFromParcel(parcel: Parcel): ZoomThumbModel {
            // Reads in the same order writeToParcel wrote; a null string in the parcel throws on
            // the !! assertions.
            return ZoomThumbModel(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) Rect.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ZoomThumbModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZoomThumbModel> = Creator()
    }
}
