/*
 * Switches do-not-disturb on or off on the server and reports through mLiveDisturb whether the
 * request succeeded.
 */
package com.almefen.chat.wowed.android.mine.viewmodel

import app.common.SvgaLoader
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData

class SettingViewModel : BaseViewModel() {
    val mLiveDisturb = MutableLiveData<Boolean>()

    fun switchNotDisturb(checked: Boolean) {
        enqueue(
            if (checked)
                mRetrofitApi.openDoNotDisturb()
            else
                mRetrofitApi.closeDoNotDisturb(),
            {
                // True means the call worked, not that the mode is on, so turning it off also
                // posts true.
                mLiveDisturb.postValue(true)
            },
            {
                SvgaLoader.showToast(it.message)
                mLiveDisturb.postValue(false)
            }
        )
    }
}
