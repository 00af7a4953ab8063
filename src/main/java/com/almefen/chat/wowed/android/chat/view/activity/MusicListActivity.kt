/*
 * Screen that lists the music files the view model loads and marks the ones this user has already
 * selected. Files are reloaded on every resume. The observer toggles between the empty view and
 * the list, then loads the saved selection from MMKV. Leaving the screen posts a
 * "music_list_change" event on the global view model.
 */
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
import androidx.lifecycle.Observer

class MusicListActivity : BaseActivity<RecyclerHeaderBinding, MusicListViewModel>()
{
    override fun getLayoutId() = R.layout.activity_music_list
    val adapter = MusicListAdapter()

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setThrottledClickListener(binding.iconView, listener = MusicListClickListener(0, this))
        setThrottledClickListener(binding.titleView, listener = MusicListClickListener(1, this))
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = adapter

        viewModel.mMusicList.observe(this, object : Observer<Array<File>?>
        {
            override fun onChanged(files: Array<File>?)
            {
                // Null and an empty array are treated the same way: only the empty placeholder is
                // shown.
                if (files.isNullOrEmpty())
                {
                    binding.emptyView.setVisible(true)
                    binding.listView.setVisible(false)
                }
                else
                {
                    binding.emptyView.setVisible(false)
                    binding.listView.setVisible(true)
                    adapter.files = files
                    //query selected
                    val user = MMKV.defaultMMKV()?.decodeParcelable("user_model", UserModel::class.java)
                    // The saved selection is a single string under a key built from the stored
                    // user's id, with names joined by "&&WOWED&&". For example,
                    // "a.mp3&&WOWED&&b.mp3" yields two names. If nothing is stored, the adapter's
                    // previous selection is kept.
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
        // Posted on every destroy, whether or not the selection changed.
        globalViewModel.event.postValue(Pair("music_list_change", null))
    }

    override fun onResume()
    {
        super.onResume()
        viewModel.getMusic()
    }
}
