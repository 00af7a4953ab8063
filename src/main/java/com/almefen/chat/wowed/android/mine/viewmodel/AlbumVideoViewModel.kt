/*
 * Uploads, lists, deletes and unlocks the user's album images and videos, reporting each step
 * through LiveData. An upload happens in two steps. First the file goes up with progress tracking,
 * and images are compressed before this. Then the returned URL is registered through addUserAlbum
 * or addUserVideo, which store the new id. Throughout, the same AlbumVideoModel instance is
 * mutated and reposted on mLiveUploadFile. Observers see progress updates, then status 0 with an
 * id, or status 5 after a failure at any step.
 */
package com.almefen.chat.wowed.android.mine.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import app.util2.compressImage
import com.almefen.chat.wowed.android.common.base.model.PageIndexModel
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import app.api.ProgressRequestBody
import app.common.SvgaLoader
import com.almefen.chat.wowed.android.mine.model.AlbumVideoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import java.io.File

class AlbumVideoViewModel : BaseViewModel() {

    private val pageSize = 20
    val mLiveUploadFile = MutableLiveData<AlbumVideoModel>()
    var mLiveAlbumVideoList = MutableLiveData<PageIndexModel<AlbumVideoModel>>()
    var mLiveDelAlbumVideo = MutableLiveData<Pair<Boolean, List<Int>>>()
    var mLiveUnlockAlbumVideo = MutableLiveData<Pair<Boolean, Int>>()

    fun uploadImage(context: Context, path: String, albumVideoModel: AlbumVideoModel) {
        val file = File(path)
        compressImage(file, context, success = { file ->
            val requestBody = ProgressRequestBody(file, { percent ->
                albumVideoModel.progress = percent
                // postValue lets the progress callback run on any thread. Posts that arrive before
                // the main thread handles them collapse into the latest one, so some percentages
                // may never reach observers.
                mLiveUploadFile.postValue(albumVideoModel)
            })
            val multipartBody =
                MultipartBody.Part.createFormData("image", file.name, requestBody)

            enqueue(
                mRetrofitApi.uploadImage(multipartBody),
                {
                    // Registration uses the URL the server returned, not the local path.
                    albumVideoModel.url = it.fullPath
                    addUserAlbum(albumVideoModel)
                },
                {
                    it.message?.let { msg -> SvgaLoader.showToast(msg) }

                    albumVideoModel.status = 5
                    mLiveUploadFile.postValue(albumVideoModel)
                }
            )
        }, error = {
            SvgaLoader.showToast(it)
            albumVideoModel.status = 5
            mLiveUploadFile.postValue(albumVideoModel)
        })
    }

    fun uploadVideo(path: String, albumVideoModel: AlbumVideoModel) {
        val file = File(path)
        val requestBody =
            ProgressRequestBody(file, { percent ->

                albumVideoModel.progress = percent

                // Unlike uploadImage, each progress update launches a coroutine on the main thread
                // and sets value directly. Every update is therefore delivered instead of being
                // coalesced.
                viewModelScope.launch(Dispatchers.Main) {
                    mLiveUploadFile.value = albumVideoModel
                }
            })
        val multipartBody =
            MultipartBody.Part.createFormData("file", file.name, requestBody)

        enqueue(
            mRetrofitApi.uploadVideo(multipartBody), success = {
                albumVideoModel.apply {
                    // The upload response supplies both the video address and its cover image
                    // address.
                    this.url = it.video
                    this.coverUrl = it.cover
                }
                addUserVideo(albumVideoModel)
            }, fail = {
                SvgaLoader.showToast(it.message)

                albumVideoModel.status = 5
                mLiveUploadFile.postValue(albumVideoModel)
            })
    }

    /**
     * Also called from uploadImage after a successful upload. On success it stores the new id and
     * sets status 0; on failure it sets status 5. Both paths repost the model.
     */
    fun addUserAlbum(albumVideo: AlbumVideoModel) {
        enqueue(mRetrofitApi.addMultimediaAlbum(JsonObject().apply { addProperty("url", albumVideo.url) }),
            success = {
                albumVideo.id = getResultId(it)
                albumVideo.status = 0
                mLiveUploadFile.postValue(albumVideo)
            }, fail = {
                it.message?.let { msg -> SvgaLoader.showToast(msg) }

                albumVideo.status = 5
                mLiveUploadFile.postValue(albumVideo)
            })
    }

    private fun addUserVideo(albumVideo: AlbumVideoModel) {
        val jsonObject = JsonObject().apply {
            addProperty("url", albumVideo.videoUrl)
            addProperty("coverUrl", albumVideo.coverUrl)
        }
        enqueue(mRetrofitApi.addMultimediaVideo(jsonObject), success = {
            albumVideo.id = getResultId(it)
            albumVideo.status = 0
            mLiveUploadFile.postValue(albumVideo)
        }, fail = {
            it.message?.let { msg -> SvgaLoader.showToast(msg) }

            albumVideo.status = 5
            mLiveUploadFile.postValue(albumVideo)
        })
    }

    // Reads the first entry of the "ids" array of the response, 0 if it is missing.
    private fun getResultId(it: JsonElement): Int {
        return try {
            // For a response {"ids":[42]} this returns 42. A missing "ids" key or an empty array
            // throws, and the catch turns that into 0.
            val idsJson = it.asJsonObject["ids"]
            idsJson.asJsonArray[0].asInt
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * The ids are sent as one comma-joined string, so [3, 7] becomes "3,7". The original list is
     * sent back with the outcome so observers know which items were meant.
     */
    fun delUserAlbumVideo(ids: List<Int>) {
        enqueue(mRetrofitApi.deleteMultimedia(JsonObject().apply { addProperty("ids", ids.joinToString(",")) }),
            success = {
                mLiveDelAlbumVideo.value = Pair(true, ids)
            }, fail = {
                it.message?.let { msg -> SvgaLoader.showToast(msg) }

                mLiveDelAlbumVideo.value = Pair(false, ids)
            })
    }

    /**
     * On failure an empty PageIndexModel is posted, so the observer still receives a result for
     * the page it asked for.
     */
    fun getAlbumVideoList(page: Int, type: Int) {
        enqueue(mRetrofitApi.getMultimediaList(page, type, pageSize), success = {
            mLiveAlbumVideoList.value = it
        }, fail = {
            it.message?.let { msg -> SvgaLoader.showToast(msg) }
            mLiveAlbumVideoList.value = PageIndexModel()
        })
    }

    /**
     * The id is returned paired with true or false so the screen can update the matching item.
     */
    fun unlockAlbumVideo(id: Int) {
        enqueue(mRetrofitApi.buyMultimedia(JsonObject().apply { addProperty("id", id) }), success = {
            mLiveUnlockAlbumVideo.value = Pair(true, id)
        }, fail = {
            it.message?.let { msg -> SvgaLoader.showToast(msg) }
            mLiveUnlockAlbumVideo.value = Pair(false, id)
        })
    }
}
