/*
 * Base class for web view models. It passes a URL to UrlRouter together with invokeMethodLiveData,
 * and routed calls reach observers such as JsCallHandler through it.
 */
package com.almefen.chat.wowed.android.h5.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.util.log.UrlRouter
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import java.util.HashMap

open class UrlProtocolViewModel : BaseViewModel() {
    val invokeMethodLiveData = MutableLiveData<HashMap<String, String>?>()

    /**
     * Returns whatever UrlRouter.route reports for this URL.
     */
    fun handleProtocol(context: Context, url: String?): Boolean {
        return UrlRouter.route(context, url, invokeMethodLiveData)
    }
}
