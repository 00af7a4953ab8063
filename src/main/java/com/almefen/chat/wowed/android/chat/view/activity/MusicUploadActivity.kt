/*
 * Starts an embedded web server on a local network address so that files can be uploaded from a
 * browser on the same network. On creation it picks a random port and takes the first non-loopback
 * address that matches the platform IP pattern. It then builds and starts the server with a
 * listener that receives this activity. When no such address exists, a Wi-Fi error is shown and
 * the action area is hidden. The server is shut down in `onDestroy`, and pressing back asks for
 * confirmation before finishing.
 */
package com.almefen.chat.wowed.android.chat.view.activity

import android.os.Bundle
import app.chat.house.callbacks.UploadServerListener
import app.ui.binding.TextIconBinding
import app.util.log.ScreenMetrics
import app.util2.setThrottledClickListener
import app.util2.setVisible
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.viewmodel.MusicUploadViewModel
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.yanzhenjie.andserver.AndServer
import com.yanzhenjie.andserver.Server
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import ui.dialog.tip.TipDialog
import unnamed.MusicUploadClickListener

//音乐添加
class MusicUploadActivity : BaseActivity<TextIconBinding, MusicUploadViewModel>()
{
    override fun getLayoutId() = R.layout.activity_music_upload

    /**
     * Assigned only when a usable address is found, so it can stay uninitialized.
     */
    lateinit var server: Server

    var port = 8888

    override fun onBackPressed()
    {
        showExitDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setThrottledClickListener(binding.subtitleView, listener = MusicUploadClickListener(0, this))
        setThrottledClickListener(binding.coverView, listener = MusicUploadClickListener(1, this))
        // nextInt(60000) returns 0 to 59999, which puts the port in 1200 to 61199. For example, 0
        // gives 1200.
        port = Random.nextInt(60000) + 1200

        // 生成网址且在同一局域网下游览器输入网址可传文件
        var myIP: InetAddress? = null
        var networkInterface: NetworkInterface? = null
        var enumeration: Enumeration<*>? = null
        // If listing interfaces fails, the enumeration stays null, no address is found, and the
        // Wi-Fi error branch runs.
        try
        {
            enumeration = NetworkInterface.getNetworkInterfaces()
        }
        catch (e: SocketException)
        {
            e.printStackTrace()
        }
        while (enumeration != null && enumeration.hasMoreElements())
        {
            networkInterface = enumeration.nextElement() as NetworkInterface?
            val addressEnumeration = networkInterface?.inetAddresses
            while (addressEnumeration != null && addressEnumeration.hasMoreElements())
            {
                val ip = addressEnumeration.nextElement() as InetAddress
                if (!ip.isLoopbackAddress && android.util.Patterns.IP_ADDRESS.matcher(ip.hostAddress!!).matches())
                {
                    myIP = ip
                    // This break leaves only the address loop. The check after the loop then
                    // leaves the interface loop as well.
                    break
                }
            }
            if (myIP != null) break
        }
        if (myIP != null)
        {
            server = AndServer.webServer(this)
                .inetAddress(myIP)
                .port(port)
                .timeout(20, TimeUnit.SECONDS)
                .listener(UploadServerListener(this))
                .build()
            // Starts the server only if it is not already running.
            if (!server.isRunning) server.startup()
        }
        else
        {
            binding.arrowView.setImageResource(R.drawable.img_icon_wifi_error)
            binding.priceView.setText(R.string.music_upload_wifi_error)
            binding.actionLayout.setVisible(false)
        }
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // The check is needed because reading an uninitialized lateinit property throws, which
        // would happen here whenever no address was found.
        if (::server.isInitialized)
        {
            if (server.isRunning) server.shutdown()
        }
    }

    fun showExitDialog()
    {
        TipDialog(this).apply {
            msg = getString(R.string.upload_exit_finish)
            // Confirming dismisses the dialog and finishes the activity, and finishing leads to
            // the server shutdown in `onDestroy`.
            setSaveButton(getString(R.string.confirm)) {
                dismiss()
                finish()
            }
            setCancelButton(getString(R.string.cancel)) {
                dismiss()
            }
            show()
        }
    }

    companion object {
        const val UNUSED_CONSTANT = 0
    }
}
