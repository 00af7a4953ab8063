/*
 * Backs a user profile screen with network actions: compressing and uploading an image, reporting
 * a user, loading the profile, following and unfollowing, unlocking paid album media, and fetching
 * quick top-up diamond offers. Most public methods build a request and pass it to the inherited
 * enqueue with a success callback and a failure callback. Each method publishes its outcome
 * through its own LiveData, so observers receive null, false or a failure pair instead of no
 * value. Follow and unfollow share one LiveData, and both refresh the followed ids that
 * FollowingIdsSaver caches in MMKV.
 */
package com.almefen.chat.wowed.android.mine.viewmodel

import android.content.Context
import app.common.SvgaLoader.showToast
import app.util2.compressImage
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.home.model.FollowingIdsModel
import com.almefen.chat.wowed.android.login.model.FilePathModel
import com.almefen.chat.wowed.android.login.model.UserModel
import com.almefen.chat.wowed.android.mine.model.TopUpDiamondModel
import com.google.gson.JsonObject as t
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.util.Locale

class UserIndexViewModel : BaseViewModel() {
    val mImageLiveData = MutableLiveData<FilePathModel?>()

    var mUserIndexLiveData = MutableLiveData<UserModel?>()
    var mReportFriendLiveData = MutableLiveData<Boolean>()
    var mFollowFriendLiveData = MutableLiveData<Pair<Int, Boolean>>()
    var mLiveUnlockAlbumVideo = MutableLiveData<Pair<Boolean, Int>>()
    var mLiveGoodsList = MutableLiveData<List<TopUpDiamondModel>>()

    /**
     * 上传图片，先上传服务器，然后返回地址
     */
    fun uploadImage(context: Context, file: File) {
        compressImage(
            file = file,
            context = context,
            success = {
                val requestFile: RequestBody = it.asRequestBody("multipart/form-data".toMediaType())
                val body = MultipartBody.Part.createFormData("image", it.name, requestFile)

                enqueue(mRetrofitApi.uploadImage(body), {
                    // The server's path model is published here, while a null posted by either
                    // failure branch tells observers the upload did not succeed.
                    mImageLiveData.postValue(it)
                }, {
                    showToast(it.message)
                    mImageLiveData.postValue(null)
                })
            },
            error = {
                showToast(it)
                mImageLiveData.setValue(null)
            }
        )
    }

    fun reportFriend(targetUserId: Int, tags: String, remark: String, imageList: List<FilePathModel>) {
        val params = t()
        params.addProperty("tags", tags)
        params.addProperty("remark", remark)
        // joinToString uses its default ", " separator, so paths a and b are sent as "a, b",
        // unlike the plain commas FollowingIdsSaver stores.
        params.addProperty("photo", imageList.joinToString { it.fullPath })
        params.addProperty("targetUserId", targetUserId)

        enqueue(mRetrofitApi.saveUserReport(params),
            {
                mReportFriendLiveData.postValue(it)
            },
            {
                showToast(it.message)
                mReportFriendLiveData.postValue(false)
            })
    }

    fun getUserIndex(userId:Int){
        enqueue(mRetrofitApi.getUserIndex(userId),{
            mUserIndexLiveData.postValue(it)
        },{
            showToast(it.message)
            mUserIndexLiveData.postValue(null)
        })
    }

    fun followFriend(userId: Int) {
        val params = t()
        params.addProperty("followingUserId", userId)
        enqueue(mRetrofitApi.saveFollowing(params), {
            // Both follow and unfollow post to this LiveData, so the first value marks the action
            // (0 for follow, 1 for unfollow) and the second is the server's answer, or false on
            // failure.
            mFollowFriendLiveData.postValue(Pair(0, it))
            // The cached ids are refreshed even when the server answers false, so the local list
            // tracks the server after every completed request.
            getUserFollowingIds()
            if (it) {
                showToast(ChatApplication.getInstance().getString(R.string.following_subscribed))
            }
        }, {
            showToast(it.message)
            mFollowFriendLiveData.postValue(Pair(0, false))
        })
    }

    fun unFollowFriend(userId: Int) {
        val params = t()
        params.addProperty("followingUserId", userId)
        enqueue(mRetrofitApi.deleteFollowing(params), {
            mFollowFriendLiveData.postValue(Pair(1, it))

            getUserFollowingIds()

            if (it) {
                showToast(ChatApplication.getInstance().getString(R.string.following_unsubscribed))
            }
        }, {
            showToast(it.message)
            mFollowFriendLiveData.postValue(Pair(1, false))
        })
    }

    fun unlockAlbumVideo(id: Int) {
        val params = t()
        params.addProperty("id", id)
        enqueue(mRetrofitApi.buyMultimedia(params), {
            // The id is echoed back so an observer can match the result to the item it unlocked,
            // and a failure reports false with the same id.
            mLiveUnlockAlbumVideo.postValue(Pair(true, id))
        }, {
            it.message?.let { error -> showToast(error) }
            mLiveUnlockAlbumVideo.postValue(Pair(false, id))
        })
    }

    private fun getUserFollowingIds() {
        enqueue(mRetrofitApi.getFollowingIds(), FollowingIdsSaver)
    }

    fun getGoodsList() {
        enqueue(
            mRetrofitApi.getVideoQuickTopUpDiamonds(
                env = "pro",
                packageName = "com.almefen.chat.wowed.android",
                version = "1.3.1.2",
                platform = "Android",
                country = Locale.getDefault().country
            ), {mLiveGoodsList.postValue(if (it.size > 2) it.subList(1, 3) else it)}
        )
    }
}

/**
 * Caches the followed user ids locally as a comma-separated list.
 */
private object FollowingIdsSaver : (FollowingIdsModel) -> Unit {
    /**
     * Ids 3 and 7 are stored as "3,7" under "following_ids", and if defaultMMKV() returns null the
     * safe call skips the write.
     */
    override fun invoke(model: FollowingIdsModel) {
        MMKV.defaultMMKV()?.encode("following_ids", model.ids.joinToString(","))
    }
}
