/*
 * Maps integer action codes to music player calls on the view model; codes 1 and 8 act only when a
 * file is given.
 */
package app.chat.house.callbacks

import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import java.io.File

/**
 * Dispatches music player actions to the view model.
 */
class PlayerActionLambda(val activity: ChatHouseActivity) : (Int, File?) -> Unit {

    override fun invoke(action: Int, file: File?) {
        // Codes 4, 5 and any value outside 1 to 8 match no branch and are ignored.
        when (action) {
            1 -> if (file != null) {
                activity.viewModel.play(file)
            }
            2 -> activity.viewModel.toggle()
            3 -> activity.viewModel.changeMode()
            6 -> activity.viewModel.playPre()
            7 -> activity.viewModel.playNext()
            8 -> if (file != null) {
                activity.viewModel.remove(file)
            }
        }
    }
}
