package app.login.listener

import com.tencent.mmkv.MMKV
import com.blankj.utilcode.util.LogUtils
import com.facebook.applinks.AppLinkData

object DeepLinkCallback : AppLinkData.CompletionHandler {

  override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
    // Nothing is stored when the data or its target URI is null. Otherwise its string form replaces
    // any earlier deep_link value.
    appLinkData?.targetUri?.let {
      LogUtils.d("deepLink：$it")
      MMKV.defaultMMKV()?.encode("deep_link", it.toString())
    }
  }
}
