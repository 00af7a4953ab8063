/*
 * Describes one album item, video or picture, that can be parcelled and given to the preview
 * library as an IThumbViewInfo. A single url field serves both kinds, and useType decides what
 * getUrl and getVideoUrl return.
 */
package com.almefen.chat.wowed.android.mine.model

import android.graphics.Rect
import android.net.Uri
import android.os.Parcelable
import com.previewlibrary.enitity.IThumbViewInfo
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AlbumVideoModel constructor(
        var id: Int = 0,
        var status: Int = 0,
        val useType: Int = 1,//0:视频 1： 图片
        var needDiamonds: Int = 200,//需要多少钻石
        val uri: Uri? = null, //地址
        var coverUrl: String = "",//封面url地址
        private var url: String = "",//视频/图片url地址
        private var mBounds: Rect? = null,
        var showPre: Boolean = true,//是否显示预览按钮
        var isSelected: Boolean = false,//是否选中
        var progress: Int = 0,//进度

) : IThumbViewInfo, Parcelable {


    fun setUrl(url: String) {
        this.url = url
    }


    override fun getBounds(): Rect? {
        return mBounds;
    }

    override fun getUrl(): String {
        // A picture (useType 1) shows url itself, and a video shows coverUrl as its thumbnail.
        return if (useType == 1) url else coverUrl;
    }

    override fun getVideoUrl(): String? {
        // Only a video returns url here, and a picture gives null.
        return if (useType == 1) null else url;
    }
}
