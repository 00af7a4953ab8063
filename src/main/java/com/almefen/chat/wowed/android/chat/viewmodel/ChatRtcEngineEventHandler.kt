/*
 * Reacts to voice-engine callbacks for the chat house model. Volume reports drive per-seat
 * speaking ripples and a stored count of speech from others. Mixing state changes drive playback
 * continuation. Ripple jobs live in the model's mJobSet, keyed by seat number, so a seat that
 * keeps speaking restarts its job instead of raising the ripple again.
 */
package com.almefen.chat.wowed.android.chat.viewmodel

import androidx.lifecycle.viewModelScope
import app.room.session.RoomSession
import io.agora.rtc.IRtcEngineEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Voice RTC event handler: audio mixing (playback) state; audio volume (speaking ripples).
 */
class ChatRtcEngineEventHandler(private val model: ChatHouseViewModel) : IRtcEngineEventHandler() {
    override fun onAudioVolumeIndication(
        speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>,
        totalVolume: Int,
    ) {
        super.onAudioVolumeIndication(speakers, totalVolume)
        speakers.forEach {
            if (it.volume < 20) {
                return@forEach
            }
            // Uid 0 is replaced by the local user's id from mUserModel, so a report with uid 0 and
            // userId 42 is handled as "42".
            val uid = if (it.uid == 0) "${model.mUserModel?.userId}" else "${it.uid}"
            // Only speech from other users is counted, and only while a storage name is set.
            if (!RoomSession.isSelf(uid) && RoomSession.storageName.isNotEmpty()) {
                RoomSession.pendingCount++
                RoomSession.getStorage(RoomSession.storageName)
                    ?.putString(
                        "session_room_sound_message_num",
                        RoomSession.pendingCount.toString()
                    )
            }

            val afterNo: Int = model.findSeatNoByUserId(uid)
            // The ripple is raised only when the seat has no live job; otherwise the running job
            // is cancelled and its replacement restarts the timing.
            if (null == model.mJobSet[afterNo] || !model.mJobSet[afterNo]!!.isActive) {
                model.viewModelScope.launch(Dispatchers.Main) {
                    model.mAvatarRipple.value = Pair(afterNo, true)
                }
            } else {
                model.mJobSet[afterNo]?.cancel()
            }
            // The new job replaces any earlier one, keeping one entry per seat number.
            model.mJobSet.put(afterNo, model.createRippleJob(afterNo).also {
                it.start()
            })
        }
    }

    override fun onAudioMixingStateChanged(state: Int, errorCode: Int) {
        super.onAudioMixingStateChanged(state, errorCode)
        model.mPlayState.postValue(state)
        // Agora audio mixing codes: 714 failed, 713 stopped; 702 too-frequent call, 723 all loops completed.
        // Play mode 0 moves on to the next track; other modes replay the current file.
        when (state) {
            714 -> {
                // Returning here means no next track is started for this error.
                if (errorCode == 702) return
                if (model.mPlayMode.value == 0) {
                    model.playNext()
                }
            }

            713 -> {
                // A stop with any other error code leaves playback as it is.
                if (errorCode == 723) {
                    if (model.mPlayMode.value == 0) {
                        model.playNext()
                    } else {
                        if (null != model.mCurrentPlay.value) {
                            model.mCurrentPlay.value?.let { model.play(it) }
                        }
                    }
                }
            }
        }
    }
}
