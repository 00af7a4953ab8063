/*
 * Lists diamond products in a two-column grid and starts a billing purchase when one is tapped,
 * then follows the purchase through paymentListener. initData ties the view model's goods and user
 * LiveData and the app-wide pay and dialog events to the adapter and the host activity, then shows
 * a loading dialog and requests the goods. The listener shows or hides that dialog as the billing
 * phases change. On success it picks a first-recharge or a notice dialog from hasRecharged, shows
 * any held level-up when that dialog closes, and refreshes the user info.
 */
package app.mine.fragment

import androidx.recyclerview.widget.GridLayoutManager
import app.dialog.NoticeDialog
import app.gartevia.dialog.GarteViaDialog
import app.friends.ranking.TopUpDiamondsAdapter
import app.ui.binding.RecyclerTextBinding
import app.ui.dialog2.LevelUpDialog
import billing.BillingManager
import billing.PaymentListener
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.home.viewmodel.LevelUpModel
import com.almefen.chat.wowed.android.mine.model.TopUpType
import com.almefen.chat.wowed.android.mine.view.activity.TopUpActivity
import com.almefen.chat.wowed.android.mine.view.activity.TopUpRecordActivity
import com.almefen.chat.wowed.android.mine.viewmodel.TopUpDiamondsViewModel
import e.a.a.a.a.f.b.event.EventModel
import ui.base.fragment.BaseFragment

class TopUpDiamondsFragment : BaseFragment<RecyclerTextBinding,TopUpDiamondsViewModel>() {

    private lateinit var adapter : TopUpDiamondsAdapter

    private var levelUpModel: LevelUpModel?=null

    var hasRecharged=false

    override fun getLayoutId(): Int {
        return R.layout.fragment_top_up_diamonds
    }

    override fun initData() {
        viewModel.mLiveGoodsList.observe(this) {
            dismissDialog()
            // A null or empty list leaves the previous items in place, though the loading dialog
            // is still closed.
            if (!it.isNullOrEmpty()) {
                // The adapter is marked as recharged only when a user model exists and its
                // isRecharged flag is set; without a model it is false.
                adapter.isGarteVia = if (viewModel.mUserModel != null)  viewModel.mUserModel!!.isRecharged else false
                adapter.items.clear()
                adapter.items.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.mLiveUserModel.observe(this) {
            dismissDialog()
            if (it != null) {
                (activity as TopUpActivity).updateDiamondCount(it.diamondsNumStr)
            }
        }
        // Every pay event fetches the user info again, and the result reaches the host activity's
        // diamond count through the mLiveUserModel observer above.
        ChatApplication.getInstance().configHelper.payEvents.observe(this) {
            viewModel.getUserInfo()
        }
        viewModel.mUserModel?.let {
            binding.titleText.text = it.diamondsNumStr
        }

        // The same pay events also mark every listed item as recharged, so after the first
        // purchase the grid redraws in that state.
        ChatApplication.getInstance().configHelper.payEvents.observe(this) {
            adapter.isGarteVia = true
            adapter.notifyDataSetChanged()
        }

        ChatApplication.getInstance().configHelper.dialogEvents.observe(this){
            // Holds only the latest level-up until a post-payment dialog closes; show_level_event
            // carries the LevelUpModel.
            if (it.key == "show_level_event") levelUpModel=it.value as LevelUpModel
        }

        showDialog()
        viewModel.getGoodsList()
    }

    override fun initView() {
        // Seeded from the cached user model, and false when there is none, so a first successful
        // payment takes the first-recharge branch.
        hasRecharged=viewModel.mUserModel?.isRecharged?:false

        adapter = TopUpDiamondsAdapter()
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = adapter
        // The purchase is started only while the fragment is attached, because requireActivity
        // would throw otherwise.
        adapter.onItemClickListener = { _, item ->
            if (activity != null) {
                BillingManager.getInstance().purchase(
                    requireActivity(),
                    item.productId,
                    item.diamonds,
                    item.price,
                    paymentListener
                )
            }
        }
        binding.subtitleText.setOnClickListener {
            TopUpRecordActivity.start(this, TopUpType.DIAMONDS)
        }
    }

    /**
     * As a property it is built with the fragment, so it already exists when an item click passes
     * it to BillingManager.
     */
    private val paymentListener = object : PaymentListener {
        override fun onProductSelected(productId: String) {
            dismissDialog()
        }

        override fun onQueryStart() {
            showDialog()
        }

        override fun onOrderQueryFailed() {
            dismissDialog()
        }

        override fun onPurchaseStart() {
            showDialog()
        }

        override fun onPaymentFailed(error: String?) {
            dismissDialog()
        }

        override fun onPaymentSuccess(orderId: String, productId: String, token: String, transactionId: String) {
            dismissDialog()
            // A first purchase shows the first-recharge dialog, later ones a notice; a pending level-up follows either
            if(hasRecharged){
                NoticeDialog(requireContext()).apply {
                   onCancel={
                       levelUpModel?.apply {
                           LevelUpDialog(requireActivity()).showLevelUp(this)
                           levelUpModel=null
                       }
                   }
                }.show()
            }else{
                // Marks the cached model as recharged, which stops onPaymentFinished from calling
                // checkGarteVia; a null model stays null.
                viewModel.mUserModel = viewModel.mUserModel?.apply { isRecharged = true }
                // Posting this event fires both payEvents observers in initData, which refetch the
                // user info and redraw the grid as recharged.
                ChatApplication.getInstance().configHelper.payEvents.value = EventModel("show_recharge_floating", true)
                GarteViaDialog(requireContext()).apply {
                    onDismiss={
                        levelUpModel?.apply {
                            LevelUpDialog(requireActivity()).showLevelUp(this)
                            levelUpModel=null
                        }
                    }
                }.show()
            }

            viewModel.getUserInfo()
            // From now on, every later successful payment on this fragment takes the notice
            // branch.
            hasRecharged=true
        }

        override fun onPaymentFinished() {
            dismissDialog()
            // checkGarteVia runs only when a user model is known, it is not yet recharged, and the
            // host is a BaseActivity. For example, a flow that ends without success for a user who
            // has never recharged reaches that call.
            if (viewModel.mUserModel != null && !viewModel.mUserModel!!.isRecharged && activity is BaseActivity<*,*> ) {
                (activity as BaseActivity<*,*>).checkGarteVia()
            }
        }
    }
}
