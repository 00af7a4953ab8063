package app

import com.tencent.mmkv.MMKV

/**
 * The API's base URL, with a trailing slash: the server chosen in ServerSelectDialog (MMKV
 * "base_host") when one is set, else the local backend.
 */
fun baseUrl(): String {
    val host = MMKV.defaultMMKV()?.decodeString("base_host")
    return if (host.isNullOrBlank()) "http://127.0.0.1:8990/" else if (host.endsWith("/")) host else "$host/"
}
