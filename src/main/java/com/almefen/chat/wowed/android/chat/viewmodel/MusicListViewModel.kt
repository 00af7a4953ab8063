/*
 * Lists the files in the app's private "music" folder and publishes them to mMusicList, posting
 * null if the folder is missing or not a directory.
 */
package com.almefen.chat.wowed.android.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import java.io.File

class MusicListViewModel : BaseViewModel() {

    var mMusicList: MutableLiveData<Array<File>?>

    init {
        this.mMusicList = MutableLiveData()
    }

    fun getMusic() {
        val directory = File(ChatApplication.getInstance().filesDir, "music")
        if (!directory.exists() || !directory.isDirectory())
            mMusicList.value = null
        else
            mMusicList.value = directory.listFiles()
    }
}
