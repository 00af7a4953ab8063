/*
 * Serves chat room creation and diamond top-up, exposing results through MutableLiveData fields.
 * Top-up runs as a chain: getOrderId creates a server order and launches the GooglePlayBilling
 * purchase, verifyPayment sends the purchase receipt, and verifyOrderState with
 * retryVerifyOrderState then poll the order status until it settles. Each payment outcome lands in
 * mLivePayment. Cover images are compressed and uploaded as multipart data, and createRoom reports
 * success through roomCreated.
 */
package com.almefen.chat.wowed.android.home.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.SvgaLoader
import app.room.upload.CoverUpdateHandler
import app.room.upload.FileUploadFailureReporter
import app.util2.compressImage
import billing.GooglePlayBilling
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.mine.model.TopUpDiamondModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.Locale

class P2pViewModel : BaseViewModel() {

    var roomCover: MutableLiveData<String> = MutableLiveData()

    var roomState: MutableLiveData<Boolean> = MutableLiveData()

    var roomCreated: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The first value is productId when the order could not be created and orderNo in later steps;
     * the second is true only after status 2.
     */
    var mLivePayment: MutableLiveData<Pair<String?, Boolean>> = MutableLiveData()

    var mLiveGoodsList: MutableLiveData<List<TopUpDiamondModel>> = MutableLiveData()

    fun getGoodsList() {
        enqueue(
            mRetrofitApi.getVideoQuickTopUpDiamonds(
                env = "pro", packageName = "com.almefen.chat.wowed.android",
                version = "1.3.1.2", platform = "Android",
                country = Locale.getDefault().country
            ),
            {
                // With more than two offers only indexes 1 and 2 are kept, so five items yield the
                // second and third; one or two items are shown whole.
                mLiveGoodsList.value = if (it.size > 2) it.subList(1, 3) else it
            }
        )
    }

    private fun getOrderId(
        activity: Activity, productId: String,
        diamondsNum: Int, price: Double, paymentListener: GooglePlayBilling.PaymentListener
    ) {
        val param = JsonObject().apply {
            addProperty("productId", productId)
            addProperty("diamondsNum", diamondsNum)
            addProperty("price", price)
        }
        enqueue(
            mRetrofitApi.createDiamondRechargeOrder(param),
            {
                val orderNo = it.asJsonObject.get("orderNo")
                if (orderNo != null && orderNo !is JsonNull) {
                    // The order number is stored under productId before launchPurchase, so the
                    // entry exists once the purchase starts; a missing or JSON null orderNo posts
                    // failure instead.
                    GooglePlayBilling.pendingOrderIds[productId] = orderNo.asString
                    GooglePlayBilling.launchPurchase(activity, productId, paymentListener)
                } else mLivePayment.value = Pair(productId, false)
            },
            {
                it.message?.run { SvgaLoader.showToast(this) }
                mLivePayment.value = Pair(productId, false)
            }
        )
    }

    /**
     * Status 2 refreshes user info and posts success, 1 schedules another check, and 3 or any
     * other value posts failure with a toast.
     */
    private fun retryVerifyOrderState(orderNo: String?, status: Int) {
        when (status) {
            3 -> {
                mLivePayment.value = Pair(orderNo, false)
                ToastUtils.showShort(R.string.recharge_failed)
            }
            1 ->
                viewModelScope.launch {
                    // Each status-1 answer repeats the check one second later, until another
                    // status arrives or viewModelScope is cancelled when the ViewModel is cleared.
                    delay(1000L) /* Retry verification status after 1s */
                    verifyOrderState(orderNo)
                }
            2 -> {
                getUserInfo() /* Refresh personal information */

                mLivePayment.value = Pair(orderNo, true)

                ToastUtils.showShort(R.string.recharge_success)
            }
            else -> {
                mLivePayment.value = Pair(orderNo, false)
                ToastUtils.showShort(2131886645)
            }
        }
    }

    private fun verifyOrderState(orderNo: String?) {
        val param = JsonObject().apply { addProperty("orderNo", orderNo) }
        enqueue(
            mRetrofitApi.verifyPayment(param),
            {
                // A missing or JSON null status, like a failed request, is handled as status 3, so
                // it ends in failure rather than more polling.
                val status = it.asJsonObject.get("status")
                if (status != null && status !is JsonNull) {
                    retryVerifyOrderState(orderNo, status.asInt)
                } else {
                    retryVerifyOrderState(orderNo, 3)
                }
            },
            { retryVerifyOrderState(orderNo, 3) }
        )
    }

    /**
     * Sends the purchase token as receipt; the pending order for productId is removed whether or
     * not the server accepts it, and on acceptance the result comes from the status check.
     */
    fun verifyPayment(orderNo: String?, productId: String, token: String, transactionId: String) {
        val param = JsonObject().apply {
            addProperty("orderNo", orderNo)
            addProperty("productId", productId)
            addProperty("receipt", token)
            addProperty("transactionId", transactionId)
        }
        enqueue(
            mRetrofitApi.paymentSuccessful(param),
            {
                verifyOrderState(orderNo)
                GooglePlayBilling.removePendingOrder(productId)
            },
            {
                it.message?.run { SvgaLoader.showToast(this) }
                mLivePayment.value = Pair(orderNo, false)
                GooglePlayBilling.removePendingOrder(productId)
            }
        )
    }

    fun roomTags() {
        enqueue(mRetrofitApi.getTagsInfoList(0), { /* Room Tags */ })
    }

    fun createRoom(title: String, tagId: Int, cover: String) {
        val param = JsonObject().apply {
            addProperty("roomTitle", title)
            addProperty("tagId", tagId)
            addProperty("roomCover", cover)
        }
        // postValue delivers on the main thread even if the callback runs elsewhere; failures go
        // to RoomCreatedCallback.
        enqueue(mRetrofitApi.createRoom(param), { roomCreated.postValue(true) }, RoomCreatedCallback)
    }

    fun uploadImage(file: File) {
        compressImage(file,
            ChatApplication.getInstance(),
            {
                // Here it is the compressed file, sent as form field image under its own name.
                val requestFile = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())

                val body = MultipartBody.Part.createFormData("image", it.name, requestFile)

                // CoverUpdateHandler receives this ViewModel; FileUploadFailureReporter receives
                // the compressed file.
                enqueue(mRetrofitApi.uploadImage(body), CoverUpdateHandler(this@P2pViewModel), FileUploadFailureReporter(it))
            },
            ImageUploadFailureCallback
        )
    }
}
