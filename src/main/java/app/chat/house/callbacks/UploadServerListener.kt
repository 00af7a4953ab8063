package app.chat.house.callbacks

import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.view.activity.MusicUploadActivity

class UploadServerListener(private val activity: MusicUploadActivity) : e.w.a.f.a {
    override fun a() {
        val binding = activity.mBinding
        // Shows the upload address (host and port) of the running server.
        val server = activity.mServer as e.w.a.k.c
        // Throws while f is false, before any address is read.
        if (!server.f) {
            throw IllegalStateException("The server has not been started yet.")
        }
        // If l is null the address is null and the !! below throws.
        val address = server.e.l?.inetAddress
        binding.address.text =
            activity.getString(R.string.server_started_hint, address!!.hostAddress, activity.port)
    }

    override fun b() {
    }

    override fun onException(e: Exception) {
    }
}
