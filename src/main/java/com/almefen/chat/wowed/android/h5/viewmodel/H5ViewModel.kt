/*
 * Prepares the web session and uploads picked images for H5Activity. flushCookie must run before
 * the page loads, and H5Activity calls it first. It writes the user and device cookies for
 * AppConfig.webUrl and does nothing when mUserModel is null. uploadImage compresses the file and
 * posts it as a multipart request. The response goes to FileModelHandler, which is given this view
 * model.
 */
package com.almefen.chat.wowed.android.h5.viewmodel

import android.webkit.CookieManager
import androidx.lifecycle.MutableLiveData
import h5.image.callback.FileModelHandler
import app.util.AppConfig
import app.api.ApiException
import com.blankj.utilcode.util.DeviceUtils
import app.util2.compressImage
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.login.model.FilePathModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.Locale
import java.util.TimeZone

class H5ViewModel : UrlProtocolViewModel(){

    /**
     * Observed by JsFileCallback in H5Activity, and not set anywhere in this class.
     */
    val mImageLiveData = MutableLiveData<FilePathModel>()
    fun flushCookie() {
        mUserModel?.let {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            //清除缓存cookie
            cookieManager.removeAllCookies(null)
            // h5的域名地址
            val domain: String = AppConfig.webUrl
            cookieManager.setCookie(domain, "userId=" + it.userId)
            cookieManager.setCookie(domain, "token=" + it.token)
            cookieManager.setCookie(domain, "device=" + DeviceUtils.getAndroidID())
            cookieManager.setCookie(domain, "X-App-Info=1.3.1.2/Wowed/android")
            val tz = TimeZone.getDefault()
            // Integer division turns milliseconds into whole hours and leaves out daylight saving:
            // an offset of +5:30 (19800000) gives 5.
            cookieManager.setCookie(domain, "timezone=" + tz.rawOffset / 3600000)
            cookieManager.setCookie(domain, "packageName=com.almefen.chat.wowed.android")
            cookieManager.setCookie(domain, "version=1.3.1.2")
            val locales = Locale.getDefault()
            cookieManager.setCookie(domain, "country=" + locales.getCountry())
            cookieManager.setCookie(domain, "env=pro")
            cookieManager.setCookie(domain, "platform=Android")
            // flush writes the cookies set above to storage.
            cookieManager.flush()
        }
    }

    fun uploadImage(file: File,fail:(ApiException)->Unit){
        compressImage(file,
            context =ChatApplication.instance,
            success = {
                val requestImage = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val body = MultipartBody.Part.createFormData("image", it.name, requestImage)
                enqueue(mRetrofitApi.uploadImage(body),FileModelHandler(this),fail)
            },
            error = ErrorToastHandler
        )
    }

}
