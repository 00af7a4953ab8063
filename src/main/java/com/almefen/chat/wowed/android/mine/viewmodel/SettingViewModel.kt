package com.almefen.chat.wowed.android.mine.viewmodel

import app.common.SvgaLoader
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import app.lifecycle.scope.q

class SettingViewModel : BaseViewModel() {
    val mLiveDisturb = q<Boolean>()

    fun switchNotDisturb(checked: Boolean) {
        enqueue(
            if (checked)
                mRetrofitApi.openDoNotDisturb()
            else
                mRetrofitApi.closeDoNotDisturb(),
            {
                // true means the request succeeded, not that the mode is on; false means it
                // failed, whatever checked was.
                mLiveDisturb.j(true)
            },
            {
                SvgaLoader.showToast(it.message)
                mLiveDisturb.j(false)
            }
        )
    }
}
