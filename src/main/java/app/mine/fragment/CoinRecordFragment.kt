/*
 * Shows a paged, pull-to-refresh list of top-up records for one TopUpRecordType, which is read
 * from the fragment arguments. initView wires up the refresh and load-more gestures and the
 * adapter. initData subscribes to the view model's record LiveData, shows a loading dialog and
 * requests the first page. Every request passes pageNumber, and the observer uses that counter to
 * decide whether a result replaces the list (page 1) or is appended; the counter only advances
 * when a page brought records.
 */
package app.mine.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.fragment.BaseFragment
import app.friends.ranking.CoinRecordAdapter
import app.ui.binding.RefreshListLayoutBinding
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.model.PageIndexModel
import com.almefen.chat.wowed.android.mine.model.TopUpRecordModel
import com.almefen.chat.wowed.android.mine.model.TopUpRecordType
import com.almefen.chat.wowed.android.mine.viewmodel.CoinRecordViewModel
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import androidx.lifecycle.Observer

class CoinRecordFragment : BaseFragment<RefreshListLayoutBinding, CoinRecordViewModel>() {

    private lateinit var recordType: TopUpRecordType

    private lateinit var mAdapter: CoinRecordAdapter

    /**
     * The next page to request: pull-to-refresh resets it to 1, and only the observer raises it,
     * after a non-empty page, so an empty page is requested again on the next load-more.
     */
    private var pageNumber = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_diamond_record
    }

    override fun initData() {
        viewModel.mRecordListLiveData.observe(this, object : Observer<PageIndexModel<TopUpRecordModel>> {
            override fun onChanged(t: PageIndexModel<TopUpRecordModel>) {
                // A page-1 result also closes the loading dialog opened in initData and the
                // refresh spinner, and a total of 0 swaps the list for rootContainer.
                if (pageNumber == 1) {
                    dismissDialog()
                    mBinding.refreshLayout.finishRefresh()
                    if (t.total == 0) {
                        mBinding.rootContainer.visibility = View.VISIBLE
                        mBinding.refreshLayout.visibility = View.GONE
                    } else {
                        mBinding.rootContainer.visibility = View.GONE
                        mBinding.refreshLayout.visibility = View.VISIBLE
                    }
                    if (!t.records.isNullOrEmpty()) {
                        pageNumber += 1
                        mAdapter.items.clear()
                        mAdapter.items.addAll(t.records!!)
                        mAdapter.notifyDataSetChanged()
                    }
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                    if (!t.records.isNullOrEmpty()) {
                        pageNumber += 1
                        mAdapter.items.addAll(t.records!!)
                        mAdapter.notifyDataSetChanged()
                    }
                }

                // All records are shown: stop loading more
                if (t.total != null && (t.total.toString() == mAdapter.itemCount.toString())) {
                    // The test compares the text forms of total and itemCount, so a total of 20
                    // against 20 adapter rows marks the list as complete.
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        })
        showDialog()
        viewModel.getRecordList(recordType, pageNumber)
    }

    override fun initView() {
        // The arguments must carry a TopUpRecordType under this key; a missing value makes the
        // cast throw.
        recordType = arguments?.getSerializable("top_up_record_type") as TopUpRecordType
        mBinding.refreshLayout.setOnRefreshListener {
            pageNumber = 1
            viewModel.getRecordList(recordType, pageNumber)
        }
        mBinding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            // No increment here, because pageNumber already points past the last non-empty page
            // the observer received.
            viewModel.getRecordList(recordType, pageNumber)
        })
        mAdapter = CoinRecordAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.adapter = mAdapter
    }
}
