package com.almefen.chat.wowed.android.chat.view.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.list.MusicListAdapter
import app.ui.binding.RecyclerHeaderBinding
import app.util2.setThrottledClickListener
import app.util2.setVisible
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.viewmodel.MusicListViewModel
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.login.model.UserModel
import java.io.File
import unnamed.MusicListClickListener
import app.lifecycle.scope.r

class MusicListActivity : BaseActivity<RecyclerHeaderBinding, MusicListViewModel>()
{
    override val layoutId: Int
        get() = R.layout.activity_music_list
    val adapter = MusicListAdapter()

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setThrottledClickListener(binding.back, onClick = MusicListClickListener(0, this))
        setThrottledClickListener(binding.upload, onClick = MusicListClickListener(1, this))
        binding.musicList.layoutManager = LinearLayoutManager(this)
        binding.musicList.adapter = adapter

        viewModel.mMusicList.e(this, object : r<Array<File>>
        {
            override fun a(files: Array<File>?)
            {
                if (files.isNullOrEmpty())
                {
                    binding.musicEmpty.setVisible(true)
                    binding.musicList.setVisible(false)
                }
                else
                {
                    binding.musicEmpty.setVisible(false)
                    binding.musicList.setVisible(true)
                    adapter.files = files
                    //query selected
                    val user = MMKV.defaultMMKV()?.decodeParcelable("user_model", UserModel::class.java)
                    MMKV.defaultMMKV()?.decodeString("music_" + user?.userId)?.let {
                        adapter.selectedNames = it.split("&&WOWED&&").toMutableList()
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    override fun onDestroy()
    {
        super.onDestroy()
        globalViewModel.event.j(Pair("music_list_change", null))
    }

    override fun onResume()
    {
        super.onResume()
        viewModel.getMusic()
    }
}
