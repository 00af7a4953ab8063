/*
 * Drives one video call for the screen that observes it: placing, accepting, cancelling and ending
 * the call go to the server, and each result is published through a LiveData flag. It also plays a
 * looping tone, loads the follow relation and the top-up offers, and sends reports and images.
 * Gifts work as a queue: giftList must load first so that onGiftSend can find each gift's details.
 * Each gift received or sent pushes one entry onto each of two queues, and loopSVGA and loopAnim
 * publish those entries one at a time.
 */
package com.almefen.chat.wowed.android.video.viewmodel

import android.content.Context
import android.media.MediaPlayer
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.SvgaLoader
import app.util.log.Logger
import app.util2.compressImage
import app.util2.toIntOrDefault
import com.google.gson.JsonObject
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.ChatGift
import com.almefen.chat.wowed.android.chat.model.ChatGiftShow
import com.almefen.chat.wowed.android.chat.model.ChatRelation
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.login.model.FilePathModel
import com.almefen.chat.wowed.android.mine.model.TopUpDiamondModel
import com.almefen.chat.wowed.android.video.model.VideoCallerModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.LinkedList
import java.util.Locale

class VideoCallViewModel : BaseViewModel() {

  /**
   * Set only when makeCall fails with code 10200, and cleared at the start of every makeCall.
   */
  var callLiveBalanceInsufficient = false
  private var mMediaPlayer: MediaPlayer? = null

  var enabled = MutableLiveData<Boolean>()
  var mCounterpart = MutableLiveData<VideoCallerModel>()
  var callAccept = MutableLiveData(false)
  var callCancel = MutableLiveData(false)
  var callEnd = MutableLiveData(false)
  var chatRelation = MutableLiveData<ChatRelation>()
  var showFollow = MutableLiveData<Boolean>()
  var mLiveGoodsList = MutableLiveData<List<TopUpDiamondModel>>()
  var reportFriendLiveData = MutableLiveData<Boolean>()

  fun makeCall(userId: String) {
    mShowLoading.value = true
    callLiveBalanceInsufficient = false
    val params = JsonObject()
    params.addProperty("userId", userId)
    enqueue(mRetrofitApi.callVideo(params), {
      mCounterpart.value = it
      enabled.value = true
      mShowLoading.value = false
    }, {
      mShowLoading.value = false
      // 10200: balance too low for the call
      callLiveBalanceInsufficient = it.code == 10200
      // On a balance failure no toast is shown and enabled keeps its value, so the screen has to
      // read callLiveBalanceInsufficient to react.
      if (it.code != 10200) {
        SvgaLoader.showToast(it.message)
        enabled.value = false
      }
    })
  }

  fun playCalling(context: Context) {
    // Releasing the earlier player first means only one tone plays at a time, whether it is the
    // calling tone or the connection tone.
    viewModelScope.launch(Dispatchers.IO) {
      releasePlayer()
      mMediaPlayer = MediaPlayer.create(context, R.raw.calling)
      mMediaPlayer?.isLooping = true
      mMediaPlayer?.start()
    }
  }

  /**
   * Does nothing when no player exists, and nulls the field so a second call is harmless.
   */
  fun releasePlayer() {
    mMediaPlayer?.stop()
    mMediaPlayer?.release()
    mMediaPlayer = null
  }

  fun playConnection(context: Context) {
    viewModelScope.launch(Dispatchers.IO) {
      releasePlayer()
      mMediaPlayer = MediaPlayer.create(context, R.raw.connection)
      mMediaPlayer?.isLooping = true
      mMediaPlayer?.start()
    }
  }

  fun acceptCall(channelId: String) {
    mShowLoading.value = true
    val params = JsonObject()
    params.addProperty("chatNumber", channelId)
    enqueue(mRetrofitApi.answerVideoChat(params), {
      mShowLoading.value = false
      callAccept.value = true
    }, {
      mShowLoading.value = false
      SvgaLoader.showToast(it.message)
    })
  }

  /**
   * callCancel becomes true on success and on failure alike, so the screen closes the call either
   * way.
   */
  fun cancelCall(channelId: String) {
    mShowLoading.value = true
    val params = JsonObject()
    params.addProperty("chatNumber", channelId)
    enqueue(mRetrofitApi.cancelVideoChat(params), {
      mShowLoading.value = false
      callCancel.value = true
    }, {
      mShowLoading.value = false
      SvgaLoader.showToast(it.message)
      callCancel.value = true
    })
  }

  /**
   * A failure here sets callCancel rather than callEnd.
   */
  fun endCall(channelId: String) {
    mShowLoading.value = true
    val params = JsonObject()
    params.addProperty("chatNumber", channelId)
    enqueue(mRetrofitApi.endVideoChat(params), {
      mShowLoading.value = false
      callEnd.value = true
    }, {
      mShowLoading.value = false
      SvgaLoader.showToast(it.message)
      callCancel.value = true
    })
  }

  fun relation(userId: String) {
    enqueue(mRetrofitApi.getUserRelation(userId), {
      // The response gets the userId it was requested for, so that following can rebuild or update
      // the same relation.
      it.userId = userId
      chatRelation.value = it
      if (!it.followed) {
        // showFollow is raised only for users who are not yet followed.
        viewModelScope.launch(Dispatchers.IO) {
          showFollow.postValue(true)
        }
      }
    })
  }

  fun following(userId: String) {
    val params = JsonObject()
    params.addProperty("state", 0)
    params.addProperty("followingUserId", userId)
    enqueue(mRetrofitApi.saveFollowing(params), {
      SvgaLoader.showToast(ChatApplication.getInstance().getString(R.string.followed))
      with(chatRelation) {
        // If no relation has loaded yet, a new one is built for userId. Either way followed is set
        // to true and the value is reassigned, so observers see the change.
        value = (value ?: ChatRelation(userId, true, false)).also { it.followed = true }
      }
    })
  }

  fun uploadImage(context: Context, file: File) {
    // Compression runs on the IO dispatcher. On success the compressed file is sent as a multipart
    // part named "image", under the compressed file's name.
    viewModelScope.launch(Dispatchers.IO) {
      compressImage(
        file,
        context,
        success = {
          val requestFile = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
          val body = MultipartBody.Part.createFormData("image", it.name, requestFile)
          enqueue(mRetrofitApi.uploadImage(body), {
            imageLiveData.value = it
          }, {
            imageLiveData.value = null
          })
        },
        error = {
          SvgaLoader.showToast(it)
          imageLiveData.value = null
        }
      )
    }
  }

  fun getGoodsList() {
    val region = Locale.getDefault().country
    enqueue(
      mRetrofitApi.getVideoQuickTopUpDiamonds(
        "pro",
        "com.almefen.chat.wowed.android",
        "1.3.1.2",
        "Android",
        region,
      ), {
        // At most two offers are kept. For five offers, subList(1, 3) keeps the items at index 1
        // and 2 and drops the first. Lists of zero to two items pass through unchanged, including
        // their first item.
        mLiveGoodsList.postValue(if (it.size > 2) it.subList(1, 3) else it)
      }
    )
  }

  fun reportFriend(targetUserId: Int, tags: String, remark: String, imageList: List<FilePathModel>) {
    val params = JsonObject()
    params.addProperty("tags", tags)
    params.addProperty("remark", remark)
    // The fullPath values are joined with the default ", " separator, and an empty list gives an
    // empty string.
    params.addProperty("photo", imageList.joinToString(transform = { it.fullPath }))
    params.addProperty("targetUserId", targetUserId)
    enqueue(
      mRetrofitApi.saveUserReport(params), {
        reportFriendLiveData.postValue(it)
      }, {
        SvgaLoader.showToast(it.message)
        reportFriendLiveData.postValue(false)
      }
    )
  }

  /**
   * Stays empty until giftList(userId) succeeds. Until then onGiftSend finds no gift and falls
   * back to id 0, level 1 and a "null" picture.
   */
  var giftList = emptyList<ChatGift>()
  fun giftList(userId: String) {
    enqueue(
      mRetrofitApi.getGiftInfoList(userId),
      {
        giftList = it;
      })


  }

  fun sendGift(giftId: Int, giftNum: Int, userId: String) {
    val p = JsonObject()
    // If makeCall has not succeeded, mCounterpart has no value and chatNumber is sent as null.
    p.addProperty("chatNumber", mCounterpart.value?.chatNumber)
    p.addProperty("giftId", giftId)
    p.addProperty("giftNum", giftNum)
    p.addProperty("userId", userId)
    enqueue(mRetrofitApi.sendVideoChatGift(p), {
      // The cached diamond balance is updated from the response before the gift is queued as sent
      // by this user.
      mUserModel = mUserModel?.apply { diamonds = it.diamondBalance }
      onGiftSend(giftId.toString(), giftNum, true);
    }, {
      SvgaLoader.showToast(it.message)
    })
  }

  /**
   * Shares the view model lock with loopSVGA and loopAnim, so queue pushes and polls never
   * interleave.
   */
  @Synchronized
  fun onGiftSend(giftId: String, giftNum: Int, isFromOwner: Boolean = false) {
    Logger.logInfo("=== onGiftSend ===", "giftId - $giftId")
    if (!TextUtils.isEmpty(giftId)) {
      // A giftId that is not a number is parsed as 0, so it matches only a gift whose id is 0.
      val gift: ChatGift? = giftList.firstOrNull { it.id == giftId.toIntOrDefault(0) }
      Logger.logInfo("=== onGiftSend ===", "gift - $gift")
      // When no gift matches, null is pushed. loopSVGA later polls it and publishes nothing for
      // it.
      mSvgaGiftList.push(gift?.giftGif)
      val userModel = mUserModel
      // The owner's flag swaps the direction: when sending, the sender is this user and the
      // receiver is the counterpart; when receiving, the two are reversed.
      val fromUserPhoto: String? =
        if (isFromOwner) userModel?.avatar else mCounterpart.value?.avatar
      val fromUserName: String? =
        if (isFromOwner) userModel?.nickname else mCounterpart.value?.nickname
      val toUserPhoto: String? =
        if (isFromOwner) mCounterpart.value?.avatar else userModel?.avatar
      val toUserName: String? =
        if (isFromOwner) mCounterpart.value?.nickname else userModel?.nickname
      mGiftShowList.push(
        ChatGiftShow(
          fromUserPhoto.toString(),
          fromUserName.toString(),
          toUserPhoto.toString(),
          toUserName.toString(),
          gift?.id ?: 0,
          giftNum,
          3,
          level = gift?.level ?: 1,
          giftImage = gift?.picture.toString()
        )
      )
      // A loop starts only when nothing is showing; otherwise the entry waits in the queue.
      if (svga.value == null) {
        loopSVGA()
      }
      if (anim.value == null) {
        loopAnim()
      }
    }
  }

  val imageLiveData: MutableLiveData<FilePathModel?> = MutableLiveData()

  var svga: MutableLiveData<String?> = MutableLiveData()
  var anim: MutableLiveData<ChatGiftShow?> = MutableLiveData()
  private val mSvgaGiftList = LinkedList<String?>()

  @Synchronized
  fun loopSVGA() {
    svga.postValue(null)
    // push adds at the head and pollLast takes from the tail, so entries come out oldest first.
    // Posting null first clears the current animation even when the queue is empty.
    mSvgaGiftList.pollLast()?.let { svga.postValue(it) }
  }


  private val mGiftShowList = LinkedList<ChatGiftShow>()

  @Synchronized
  fun loopAnim() {
    anim.postValue(null)
    // Works the same way as loopSVGA, but over the gift banner queue.
    mGiftShowList.pollLast()?.let { anim.postValue(it) }
  }


  /** The view model a delayed follow prompt is raised on. */
  class RelationCallback(val viewModel: VideoCallViewModel)

  /** An image upload of one file, publishing to the view model's imageLiveData. */
  class UploadImageTask(val viewModel: VideoCallViewModel, val file: File) {
    class Request(val owner: UploadImageTask)
  }
}
