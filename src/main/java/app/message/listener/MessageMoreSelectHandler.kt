/*
 * Handles a pick in the message more-panel by position: 0 opens the album picker, 1 opens the
 * camera, and any other position does nothing. Both set the global file provider authority to the
 * package name plus .fileprovider and start with request code 101, which is the code their results
 * come back under.
 */
package app.message.listener

import e.a.a.a.a.f.b.image.GlideImageLoader
import com.almefen.chat.wowed.android.message.model.MessageMoreModel
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity

class MessageMoreSelectHandler(private val activity: MessageActivity) : (Int, MessageMoreModel) -> Unit {
    override fun invoke(pos: Int, moreModel: MessageMoreModel) {
        when (pos) {
            0 -> com.huantansheng.easyphotos.EasyPhotos.createAlbum(activity, false, false, GlideImageLoader)
                    .also { com.huantansheng.easyphotos.setting.Setting.fileProviderAuthority = activity.packageName + ".fileprovider" }
                    .start(101)
            1 -> com.huantansheng.easyphotos.EasyPhotos.createCamera(activity, false)
                    .also { com.huantansheng.easyphotos.setting.Setting.fileProviderAuthority = activity.packageName + ".fileprovider" }
                    .start(101)
        }
    }
}
