package app.ui.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.util.AppConfig
import com.almefen.chat.wowed.android.R
import com.tencent.mmkv.MMKV
import unnamed.HostDialogClickListener

/**
 * The debug server switch (DebugLongClickListener): two preset servers and a custom base URL.
 * HostDialogClickListener picks an option (kinds 0-2) and saves it (kind 3) to MMKV "base_host",
 * "web_host" and "agora_id".
 */
class ServerSelectDialog(context: Context) : Dialog(context) {

    /** A preset server: the API base URL and the H5 base URL. */
    class ServerUrl(@JvmField val baseHost: String, @JvmField val webHost: String)

    /** The dialog's views that HostDialogClickListener reads. */
    class Views(root: View) {
        @JvmField val custom: AppCompatEditText = root.requireViewById(R.id.server_custom)
    }

    /** 0: the backend on this device, 1: the backend on the host machine seen from an emulator. */
    @JvmField
    val serverUrls = listOf(
        ServerUrl("http://127.0.0.1:8990/", "http://127.0.0.1:8990/h5/"),
        ServerUrl("http://10.0.2.2:8990/", "http://10.0.2.2:8990/h5/")
    )

    @JvmField
    val appIds = listOf(AppConfig.LOCAL_AGORA_ID, AppConfig.LOCAL_AGORA_ID)

    @JvmField
    val selectorViews = mutableListOf<View>()

    @JvmField
    var binding: Views

    init {
        val root = View.inflate(context, R.layout.dialog_server_select, null)
        setContentView(root)
        binding = Views(root)
        listOf(R.id.server_option_0, R.id.server_option_1, R.id.server_option_2).forEachIndexed { i, id ->
            selectorViews.add(root.requireViewById<View>(id).apply { setOnClickListener(HostDialogClickListener(i, this@ServerSelectDialog)) })
        }
        root.requireViewById<View>(R.id.server_confirm).setOnClickListener(HostDialogClickListener(3, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opens on the stored server: a preset when it matches one, else the custom entry.
        val host = MMKV.defaultMMKV()?.decodeString("base_host")
        val index = serverUrls.indexOfFirst { it.baseHost == host }
        if (index < 0 && !host.isNullOrBlank()) binding.custom.setText(host)
        selectServer(if (index >= 0) index else if (host.isNullOrBlank()) 0 else 2)
    }

    /** Marks option [index] as the one kind 3 saves; the custom field is editable only for option 2. */
    fun selectServer(index: Int) {
        selectorViews.forEachIndexed { i, view -> view.isSelected = i == index }
        binding.custom.isEnabled = index == 2
    }
}
