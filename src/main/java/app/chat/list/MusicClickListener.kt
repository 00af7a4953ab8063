/*
 * Toggles a music row's marker and the file name in the adapter's selection, then saves the whole
 * selection to the default MMKV store.
 */
package app.chat.list

import android.view.View
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.login.model.UserModel
import java.io.File

class MusicClickListener(var adapter: MusicListAdapter, val holder: MusicListAdapter.MusicViewHolder, val file: File) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val date = holder.binding.dateView
        date.isSelected = !date.isSelected
        if (adapter.selectedNames.contains(file.name)) {
            adapter.selectedNames.remove(file.name)
        } else {
            adapter.selectedNames.add(file.name)
        }
        val mine = MMKV.defaultMMKV()?.decodeParcelable("user_model", UserModel::class.java)
        // The key is per user id; with no stored user it becomes music_null.
        MMKV.defaultMMKV()?.encode("music_${mine?.userId}", adapter.selectedNames.joinToString("&&WOWED&&"))
    }
}
