/*
 * Runs when a voice recording finishes with its output file. The file is stored on the activity,
 * and the shared player in PlayerHolder is pointed at it and prepared. The player gets prepared
 * and completion actions built from the path and two NoOpAction values. Then a recording-success
 * event is sent to two analytics services.
 */
package app.activity.callback

import android.media.MediaPlayer
import com.tendcloud.tenddata.TCAgent
import com.umeng.analytics.MobclickAgent
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.mine.view.activity.VoiceRecordingActivity
import app.voice.player.CompletionPlayAction
import app.voice.player.PlayerHolder
import app.voice.player.PreparedPlayAction
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener
import java.io.File
import java.util.HashMap
import unnamed.NoOpAction

class VoiceRecordingFileCallback(private val activity: VoiceRecordingActivity): RecordResultListener {
    override fun onResult(path: File) {
        activity.audioFile = path
        val filePath = path.path
        val onPrepared = NoOpAction.ZERO
        val onComplete = NoOpAction.ONE
        // The shared player is created lazily on first use
        if (PlayerHolder.player == null) {
            PlayerHolder.player = MediaPlayer()
        }
        PlayerHolder.player?.run {
            // reset puts a reused player back into the idle state, which setDataSource requires
            // after an earlier file.
            reset()
            setDataSource(filePath)
            prepare()
            setOnPreparedListener(PreparedPlayAction(filePath, onPrepared, onComplete))
            setOnCompletionListener(CompletionPlayAction(filePath, onPrepared, onComplete))
        }
        // Exceptions from either analytics call are caught and dropped, and by then the recording
        // result has already been applied.
        try {
            val map = HashMap<String, String>()
            map["action"] = "sound_recording_success"
            MobclickAgent.onEvent(
                ChatApplication.getInstance(),
                "person_msg_event",
                map
            )
            TCAgent.onEvent(
                ChatApplication.getInstance(),
                "person_msg_event",
                "sound_recording_success",
                map
            )
        } catch (e: Exception) {
        }
    }
}
