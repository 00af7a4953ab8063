package app.chat.house.callbacks

import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.view.activity.MusicUploadActivity
import com.yanzhenjie.andserver.Server

class UploadServerListener(private val activity: MusicUploadActivity) : Server.ServerListener {
    override fun onStarted() {
        val binding = activity.binding
        // Shows the upload address (host and port) of the running server.
        val server = activity.server
        // Throws while the server is not running, before any address is read.
        if (!server.isRunning) {
            throw IllegalStateException("The server has not been started yet.")
        }
        // If the server has no address the !! below throws.
        val address = server.inetAddress
        binding.titleView.text =
            activity.getString(R.string.server_started_hint, address!!.hostAddress, activity.port)
    }

    override fun onStopped() {
    }

    override fun onException(e: Exception) {
    }
}
