package com.almefen.chat.wowed.android.search.view.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.search.ui.FriendSearchAdapter
import app.search.ui.SearchHistoryAdapter
import app.ui.binding.SearchBinding
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.search.viewmodel.SearchViewModel
import search.listener.DelHistoryClickListener
import search.listener.SearchHistoryObserver
import search.listener.SearchInputListener
import search.listener.SearchResultObserver
import search.listener.SearchTextHandler
import unnamed.SearchResultLambda

/**
 * User search, opened from the room lobby. Shows the search history until a search is made, then
 * the results (or the empty view). A history entry searches again; a result opens the user's
 * profile, its room icon enters the user's room.
 */
class SearchActivity : BaseActivity<SearchBinding, SearchViewModel>() {

    lateinit var mHistoryAdapter: SearchHistoryAdapter
    lateinit var mResultAdapter: FriendSearchAdapter

    override fun getLayoutId(): Int = R.layout.activity_search

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.textView4.setOnClickListener { finish() }
        mBinding.textView5.setOnClickListener(DelHistoryClickListener(this))
        mBinding.searchInputView3.searchInputListener = SearchInputListener(this)

        mHistoryAdapter = SearchHistoryAdapter()
        mHistoryAdapter.itemClickListener = SearchTextHandler(this)
        mBinding.recyclerView1.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView1.adapter = mHistoryAdapter

        mResultAdapter = FriendSearchAdapter()
        mResultAdapter.onItemClickListener = SearchResultLambda(0, this) as (Int, com.almefen.chat.wowed.android.mine.model.FriendModel) -> Unit
        mResultAdapter.onItemLongClickListener = SearchResultLambda(1, this) as (Int, com.almefen.chat.wowed.android.mine.model.FriendModel) -> Unit
        mBinding.recyclerView2.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView2.adapter = mResultAdapter

        viewModel.mLiveHistory.observe(this, SearchHistoryObserver<List<String>>(this))
        viewModel.mLiveResult.observe(this, SearchResultObserver<List<com.almefen.chat.wowed.android.mine.model.FriendModel>>(this))
        viewModel.getHistory()
    }
}
