package app.login.listener

import com.tencent.mmkv.MMKV
import e.d.a.b.g
import e.i.f0.b

object DeepLinkCallback : b.a {

  override fun a(appLinkData: b?) {
    // Nothing is stored when the data or its a_4 value is null. Otherwise its string form replaces
    // any earlier deep_link value.
    appLinkData?.a_4?.let {
      g.a("deepLink：$it")
      MMKV.h()?.k("deep_link", it.toString())
    }
  }
}
