/*
 * Implements X509TrustManager with check methods that return without throwing for any chain and an
 * empty accepted-issuer array; ServiceCreator uses the default trust manager, not this class.
 */
package app.api

import android.annotation.SuppressLint
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * 将验证证书有效性的方法重写为空白方法，就意味着自动通过了证书的验证
 */
class TrustAllManager : X509TrustManager {



    @SuppressLint("TrustAllX509TrustManager")
    override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {


    }

    @SuppressLint("TrustAllX509TrustManager")
    override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {


    }

    override fun getAcceptedIssuers(): Array<X509Certificate?> {
        return arrayOfNulls<X509Certificate>(0)
    }
}
