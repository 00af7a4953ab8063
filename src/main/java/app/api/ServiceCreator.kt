/*
 * Builds a Retrofit implementation of a service interface on top of a freshly configured
 * OkHttpClient; each call creates a new client and a new Retrofit instance. The client uses TLS
 * with the platform's default trust store and 20-second timeouts. It has two application
 * interceptors: HeaderInterceptor runs first, then a basic logging interceptor, so the logger sees
 * the headers already added.
 */
package app.api

import app.baseUrl
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object ServiceCreator {

    fun <T> createService(serviceCls: Class<T>): T {
        val okHttpClient: OkHttpClient = OkHttpClient
            .Builder()
            .run {
                var mSSLSocketFactory: SSLSocketFactory? = null
                // 使用系统默认的证书校验
                val trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // A null KeyStore makes the factory use the system default certificates; first()
                // throws if no X509TrustManager is offered.
                trustManagerFactory.init(null as KeyStore?)
                val trustManager =
                    trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()

                try {
                    val sslContext = SSLContext.getInstance("SSL")
                    sslContext?.let {
                        it.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
                        mSSLSocketFactory = it.socketFactory
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // If SSLContext creation or init threw above, the factory is still null and !!
                // throws here, so the client is never built without it.
                this.sslSocketFactory(mSSLSocketFactory!!, trustManager)
                connectTimeout(20, TimeUnit.SECONDS)
                readTimeout(20, TimeUnit.SECONDS)
                writeTimeout(20, TimeUnit.SECONDS)
                addInterceptor(HeaderInterceptor())
                addInterceptor(HttpLoggingInterceptor().also { it.level = HttpLoggingInterceptor.Level.BASIC })
                build()
            }
        // Retrofit requires this base URL to end with a slash; otherwise build() throws.
        val normalUrl: String = baseUrl()
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(normalUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
        return retrofit.create(serviceCls)
    }

}
