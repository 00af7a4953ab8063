/*
 * Snapshot of app and device details in which every field has a default computed at construction,
 * so DeviceModel() captures locale, timezone, screen size and build info at that moment.
 */
package com.almefen.chat.wowed.android.common.base.model

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.almefen.chat.wowed.android.R
import java.util.Locale
import java.util.TimeZone

/**
 * timezone divides the raw offset in milliseconds by 3600000 and truncates, so a +5:30 zone
 * (19800000 ms) becomes 5.
 */
data class DeviceModel(
    val platform: String = "Android",
    val timezone: Int = TimeZone.getDefault().rawOffset / 3600000,
    val language: String = Locale.getDefault().language,
    val country: String = Locale.getDefault().country,
    val appPkg: String = "com.almefen.chat.wowed.android",
    val appVersion: String = "1.3.1.2",
    val resolution: String = run {
        /**
         * If the window service is unavailable, height stays -1 and resolution reads, for example,
         * "{1080, -1}".
         */
        val wm = Utils.getApp()
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        var height = -1
        wm?.apply {
            val point = Point()
            defaultDisplay.getSize(point)
            height = point.y
        }
        "{${ScreenUtils.getScreenWidth()}, $height}"
    },
    val timestampMilli: Long = System.currentTimeMillis(),
    val osVersion: String = Build.VERSION.RELEASE,
    val deviceName: String = Build.BRAND,//厂商
    val deviceModel: String = Build.MODEL,//型号
    val gaid: String = Utils.getApp().getString(R.string.default_web_client_id),
    val carrier: String = "CMCC"
)
