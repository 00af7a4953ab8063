/*
 * Backs a one-to-one chat screen with several jobs. It loads gift and diamond-goods lists from the
 * server, pages C2C history through the Tencent IM SDK, sends messages, and charges for gifts. It
 * also runs gift playback from two queues: banner entries in mGiftShowList and SVGA strings in
 * mSvgaGiftList. playGift fills both queues and starts the matching loop method when its LiveData
 * is null. Each loop call emits the next item, and once both queues are drained
 * mLiveGiftPlayVisible turns false.
 */
package com.almefen.chat.wowed.android.message.viewmodel

import androidx.lifecycle.MutableLiveData
import app.analytics.Analytics
import app.common.SvgaLoader
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import app.util2.toViewMessageModel
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.almefen.chat.wowed.android.chat.model.ChatGift
import com.almefen.chat.wowed.android.chat.model.ChatGiftShow
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.message.model.SendGiftModel
import com.almefen.chat.wowed.android.message.model.ViewMessageModel
import com.almefen.chat.wowed.android.mine.model.TopUpDiamondModel

import java.util.LinkedList
import java.util.Locale

class MessageViewModel : BaseViewModel() {

    var mLiveGiftList = MutableLiveData<List<ChatGift>>()
    var mLiveGoodsList = MutableLiveData<List<TopUpDiamondModel>>()
    var mLiveGiftCost = MutableLiveData<Pair<Boolean, SendGiftModel>>()
    var mLiveSendMessage = MutableLiveData<V2TIMMessage>()
    var mLiveMessageList = MutableLiveData<List<ViewMessageModel>>()

    var mLiveGiftPlayVisible = MutableLiveData<Boolean>()
    var mLiveGiftSVGA = MutableLiveData<String>()
    var mLiveGiftAnim = MutableLiveData<ChatGiftShow>()
    private val mGiftShowList = LinkedList<ChatGiftShow>()
    private val mSvgaGiftList = LinkedList<String>()

    /**
     * Page size for each history request.
     */
    private val count = 10

    fun getGiftList(type: Int) {
        enqueue(
            mRetrofitApi.getGiftInfoList(type.toString()), {
                mLiveGiftList.value = it
            })
    }

    fun getGoodsList() {
        // The default locale's country is sent with fixed channel, package, version and platform
        // strings.
        val countryCode = Locale.getDefault().country
        enqueue(
            mRetrofitApi.getIapGoodsDiamond(
                "pro",
                "com.almefen.chat.wowed.android",
                "1.3.1.2",
                "Android",
                countryCode
            ), {
                // With more than two goods, only indices 1 and 2 are kept: five items become items
                // 1 and 2. Lists of two or fewer pass through whole.
                mLiveGoodsList.value = if (it!!.size > 2) it.subList(1, 3) else it
            })
    }

    /**
     * message is passed to the SDK as the paging anchor, and each page is converted to view
     * models.
     */
    fun getHistoryMessageList(userId: String, message: V2TIMMessage?) {
        V2TIMManager.getMessageManager()
            .getC2CHistoryMessageList(
                userId, count, message, object : V2TIMValueCallback<List<V2TIMMessage>> {
                    override fun onSuccess(list: List<V2TIMMessage>?) {
                        val viewMessageList = arrayListOf<ViewMessageModel>()
                        // A null page becomes an empty list, so observers still receive a value.
                        if (list != null) {
                            for (item in list) {
                                viewMessageList.add(item.toViewMessageModel())
                            }
                        }
                        mLiveMessageList.value = viewMessageList
                    }

                    override fun onError(code: Int, desc: String) {
                        ToastUtils.showShort("load history message list failed, code = $code, desc = $desc")
                        // On error the observer gets an empty list after the toast.
                        mLiveMessageList.value = emptyList()
                    }
                })
    }

    fun giftCost(acceptUserId: Int, gift: SendGiftModel) {
        val param = JsonObject()
        param.addProperty("giftId", gift.giftId)
        param.addProperty("giftNum", gift.giftCount)
        param.addProperty("acceptUserId", acceptUserId)
        enqueue(mRetrofitApi.sendPhoneGift(param), {
            // Success is posted before the balance is read from the response.
            mLiveGiftCost.value = Pair(true, gift)
            val diamondsNum = it!!.asJsonObject["diamondBalance"]
            if (diamondsNum != null) {
                // If the response carries diamondBalance, the cached user model's balance string
                // is updated. A null mUserModel stays null.
                mUserModel = mUserModel?.apply { diamondsNumStr = diamondsNum.asString }
            }
        }, { SvgaLoader.showToast(it.message) })
    }

    fun isGiftPlayListEmpty(): Boolean {
        // Returns true only when neither queue holds a pending gift.
        return mGiftShowList.isEmpty() && mSvgaGiftList.isEmpty()
    }

    /**
     * Clears the value first, so observers see null before the next item. add appends at the tail
     * and pollFirst takes the head, so queued gifts show in arrival order. Visibility is hidden
     * only when both queues are empty.
     */
    @Synchronized
    fun loopGiftAnim() {
        mLiveGiftAnim.value = null
        val data = mGiftShowList.pollFirst()
        if (data != null) {
            mLiveGiftAnim.value = data
        } else if (mSvgaGiftList.isEmpty()) {
            mLiveGiftPlayVisible.value = false
        }
    }

    /**
     * push adds at the head and pollLast takes the tail, so SVGA entries also play oldest first.
     * Pushing A then B gives [B, A], and A comes out first. Visibility is hidden only when the
     * banner queue is empty too.
     */
    @Synchronized
    fun loopGiftSVGA() {
        mLiveGiftSVGA.value = null
        val data = mSvgaGiftList.pollLast()
        if (data != null) {
            mLiveGiftSVGA.value = data
        } else if (mGiftShowList.isEmpty()) {
            mLiveGiftPlayVisible.value = false
        }
    }

    fun playGift(
        sendAvatar: String, sendName: String,
        acceptAvatar: String, acceptName: String, gift: ChatGift?, giftNum: Int
    ) {
        // A null gift is ignored and queues nothing.
        if (gift == null) return
        mGiftShowList.add(
            ChatGiftShow(
                sendAvatar, sendName, acceptAvatar, acceptName, gift.id,
                giftNum, 3, gift.level, gift.picture
            )
        )
        // Only gifts with a non-empty giftGif get an SVGA entry, so a gift can play as a banner
        // alone.
        if(gift.giftGif.isNotEmpty()){
            mSvgaGiftList.push(gift.giftGif)
        }
        // A loop starts only when nothing is showing. Otherwise the new item waits in its queue
        // until the next loop call.
        if (mLiveGiftAnim.value == null)
            loopGiftAnim()

        if (mLiveGiftSVGA.value == null)
            loopGiftSVGA()
    }

    /**
     * The user id is converted to a string and used as the receiver.
     */
    fun sendMessage(timMessage: V2TIMMessage, userId: Int) {
        V2TIMManager.getMessageManager()
            .sendMessage(timMessage,
                userId.toString(),
                null, 0,
                false, null, object : V2TIMSendCallback<V2TIMMessage?> {
                    override fun onSuccess(message: V2TIMMessage?) {
                        // The original message is posted on both success and error, so the
                        // observer refreshes either way. Analytics is logged only on success.
                        mLiveSendMessage.value = timMessage
                        LogUtils.d(
                            "sendMessage onSuccess"
                        )
                        Analytics.logEvent(
                            "chat_im_event",
                            "action",
                            "success_send_msg"
                        )
                    }

                    override fun onError(code: Int, desc: String) {
                        mLiveSendMessage.value = timMessage
                        LogUtils.d(
                            "sendMessage onError code:" + code + ", desc:" + desc
                        )
                    }

                    override fun onProgress(progress: Int) {
                        LogUtils.d(
                            "sendMessage onProgress"
                        )
                    }
                })
    }


}
