/*
 * Loads quick top-up offers and plays looping sounds. Both sound methods switch to the main
 * dispatcher, release whatever player mMediaPlayer holds, then create, loop and start a new one,
 * so at most one player is held at a time. The sound loops until releasePlayer stops and frees the
 * player.
 */
package com.almefen.chat.wowed.android.home.viewmodel

import android.content.Context
import android.media.MediaPlayer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.mine.model.TopUpDiamondModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class StrangeCallViewModel : BaseViewModel() {

    /**
     * Null when nothing is playing; MediaPlayer.create also returns null when creation fails,
     * hence the ?. calls that follow.
     */
    private var mMediaPlayer: MediaPlayer? = null

    var mLiveGoodsList: MutableLiveData<List<TopUpDiamondModel>> = MutableLiveData()

    fun getGoodsList() {
        enqueue(
            mRetrofitApi.getVideoQuickTopUpDiamonds(
                env = "pro", packageName = "com.almefen.chat.wowed.android",
                version = "1.3.1.2", platform = "Android",
                country = Locale.getDefault().country
            ),
            {
                // Lists longer than two keep only indexes 1 and 2.
                mLiveGoodsList.value = if (it.size > 2) it.subList(1, 3) else it
            }
        )
    }

    fun playCalling(context: Context) {
        viewModelScope.launch(Dispatchers.Main) {
            releasePlayer()
            mMediaPlayer = MediaPlayer.create(context, R.raw.calling)
            mMediaPlayer?.isLooping = true
            mMediaPlayer?.start()
        }
    }

    fun playConnection(context: Context) {
        viewModelScope.launch(Dispatchers.Main) {
            releasePlayer()
            mMediaPlayer = MediaPlayer.create(context, R.raw.connection)
            mMediaPlayer?.isLooping = true
            mMediaPlayer?.start()
        }
    }

    fun releasePlayer() {
        mMediaPlayer?.stop()
        mMediaPlayer?.release()
        // Clearing the field makes a second call do nothing.
        mMediaPlayer = null
    }

}
