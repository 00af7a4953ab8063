/*
 * Presents a first-purchase offer with a countdown, a reward list and a purchase button, sized
 * from the same screen ratios as the dialog. initViews sends analytics, reads the start time from
 * arguments, lays out the views, starts the countdown and wires up the buttons. The purchase
 * button loads a product from MMKV and launches billing through BillingManager with the lazy
 * listener. That listener's callbacks show or hide loading and, on success, report revenue, close
 * this fragment and open GarteViaDialog. Only a close that the countdown did not trigger stores
 * the remaining time and posts the floating-button event.
 */
package app.gartevia.dialog

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.PaymentSource
import app.dialog.BaseBindingFragment
import e.a.a.a.a.f.b.event.EventModel
import app.ui.binding.GarteViaFragmentBinding
import app.ui.binding.ProfileHeaderBinding
import billing.BillingManager
import billing.PaymentListener
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.widget.gartevia.viewmodel.GarteViaViewModel
import com.almefen.chat.wowed.android.mine.model.TopUpDiamondModel
import app.util2.trackEvent
import ui.base.recycler.BindingViewHolder

class GarteViaFragment : BaseBindingFragment<GarteViaFragmentBinding>() {
    private var discountAdapter: DiscountAdapter? = null

    private var garteViaViewModel = GarteViaViewModel()

    /**
     * 5 * 60 = 300, used when there is no nonzero startTime argument.
     */
    private val defaultCountTime = 5 * 60
    private var countTime = 0

    /**
     * Set only by the countdown finish listener, so dismiss can tell a timeout apart from a manual
     * close or a completed purchase.
     */
    private var dismissedByCountdown = false

    override fun getLayoutId(): Int {
        return R.layout.dialog_first_recharge
    }

    override fun dismiss() {
        super.dismiss()
        // Inside run, this.countTime is rechargeTimeView's own value, not the fragment field, so
        // the stored number is whatever the view holds at close.
        if (!dismissedByCountdown) {
            binding.rechargeTimeView.run {
                // keep the remaining time so the countdown can resume later
                MMKV.defaultMMKV()?.putInt("recharge_count_time", this.countTime)
                countdownSubscription?.dispose()
            }

            // Posted on every dismiss not caused by the countdown, including the one triggered
            // from onPaymentSuccess.
            ChatApplication.getInstance().configHelper.payEvents.postValue(EventModel("show_recharge_floating", true))
        }
    }

    override fun initViews() {
        val adjustEvent = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN_1")
        Adjust.trackEvent(adjustEvent)

        // Records PaymentSource.paymentSource as the "from" field each time the views are set up.
        trackEvent("first_purchase", "from", PaymentSource.paymentSource)

        // Replaces the instance created at field initialisation with the one scoped to this
        // fragment.
        garteViaViewModel = ViewModelProvider(this).get(GarteViaViewModel::class.java)

        // A missing argument and an explicit 0 are treated alike, and both fall back to
        // defaultCountTime.
        countTime = arguments?.getInt("startTime") ?: 0
        if (countTime == 0) {
            countTime = defaultCountTime
        }

        binding.rechargeTimeView.run {
            this.countTime = countTime
        }

        binding.closeView.setOnClickListener {
            dismiss()
        }
        binding.rlReceive.run {
            setOnClickListener {
                activity?.run {
                    val billingManager = BillingManager.getInstance()
                    // Must be set before launching so the billing flow reports back to this
                    // fragment's listener; the lazy instance is created on its first access here.
                    billingManager.paymentListener = listener

                    // With the empty default, a missing key yields an empty string, which Gson
                    // parses to null, so the let below is skipped and the click does nothing.
                    val productJson =
                        MMKV.defaultMMKV()?.getString("first_product_id", "")
                    val topUpGiftModel = GsonUtils.fromJson(GsonUtils.getGson(), productJson, TopUpDiamondModel::class.java)
                    topUpGiftModel?.let {
                        // The price is kept on the shared BillingManager because onPaymentSuccess
                        // reads it back from there to report revenue.
                        billingManager.price = it.price
                        // Called before launchPurchase so the click is tracked and the loading
                        // view is up before the billing flow starts.
                        listener.onPurchaseStart()
                        BillingManager.viewModel.launchPurchase(
                            this,
                            it.productId,
                            it.diamonds,
                            it.price,
                            listener,
                            billingManager.billingClient,
                        )
                    }
                }
            }
        }

        // Marks the timeout first, so the dismiss below skips saving the time and posting the
        // floating event.
        binding.rechargeTimeView.setCountFinishListener {
            dismissedByCountdown = true
            dismiss()
        }

        dialog?.window!!.setWindowAnimations(R.style.window_animation_enter)

        // Same ratios as GarteViaDialog. For imgWidth 904 and imgHeight 1000: ivOffWindow is
        // a 227-px square, 274 from the top. rechargeTimeView is 630 wide, 312 from the top.
        binding.run {
            val imgWidth = ScreenUtils.getScreenWidth() * 0.8373333f

            val imgHeight = ScreenUtils.getScreenHeight() * 0.51874065f

            imageView2.run {
                layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                }
                layoutParams.height = imgHeight.toInt()
                layoutParams.width = imgWidth.toInt()
            }

            imageView3.run {
                layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(0, (imgHeight * 0.27456647f).toInt(), 0, 0)
                }
                val cSize = (imgWidth * 0.25159237f).toInt()
                layoutParams.height = cSize
                layoutParams.width = cSize
            }

            rechargeTimeView.run {
                layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(0, (imgHeight * 0.31213874f).toInt(), 0, 0)
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                }
                val tWidth = (imgWidth * 0.69745225f).toInt()
                layoutParams.width = tWidth
            }

            rechargeTimeView.startCountdown(defaultCountTime)

            // Created only once. When context is null, no adapter is set and the list stays empty.
            if (discountAdapter == null) {
                val data = ArrayList<Int>()
                data.add(1)
                data.add(1)
                data.add(1)

                context?.let { ctx ->
                    discountAdapter = DiscountAdapter(ctx, data)
                    recyclerView5.adapter = discountAdapter
                    recyclerView5.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                }
            }

            // The bottom margin is 8.82% of imgHeight and the width is 61.46% of imgWidth; for 904
            // × 1000 that gives 88 px and 555 px.
            rlReceive.run {
                (layoutParams as RelativeLayout.LayoutParams)?.let {
                    it.setMargins(0, 0, 0, (imgHeight * 0.08815028901734104).toInt())
                    it.width = (imgWidth * 0.61464965f).toInt()
                }
            }

            // The top margin is 4.05% of imgHeight, which is 40 px when imgHeight is 1000.
            textView7.run {
                (layoutParams as RelativeLayout.LayoutParams)?.let {
                    it.setMargins(0, (imgHeight * 0.040462427f).toInt(), 0, 0)
                }
            }
        }
    }

    /**
     * Lazy, so one listener instance serves every purchase from this fragment and is built only
     * when the button is first tapped.
     */
    private val listener: PaymentListener by lazy {
        object : PaymentListener {

            override fun onQueryStart() {
                showLoading()
            }

            /**
             * Choosing a product closes the loading view that onQueryStart showed.
             */
            override fun onProductSelected(productId: String) {
                loadingDialog?.dismiss()
            }

            override fun onPurchaseStart() {
                trackEvent("first_purchase", "click", "click")
                val adjustEvent = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN_2")
                Adjust.trackEvent(adjustEvent)
                showLoading()
            }

            override fun onPaymentSuccess(orderNumber: String, productId: String, token: String, transactionId: String) {
                val priceData = BillingManager.getInstance().price
                // Revenue is sent only for a positive price and is reported in USD; the price is
                // the value stored on the click.
                if (priceData > 0) {
                    val at = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN_3")
                    at.setRevenue(priceData, "USD")
                    Adjust.trackEvent(at)
                }
                val adjustEvent = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN_4")
                Adjust.trackEvent(adjustEvent)

                trackEvent("first_purchase", "action", "iap")

                loadingDialog?.dismiss()
                // This dismiss is not driven by the countdown, so it saves the remaining time and
                // posts the floating event before the success dialog opens; the same event is
                // posted again after the dialog is shown.
                dismiss()

                GarteViaDialog(activity!!).show()
                ChatApplication.getInstance().configHelper.payEvents.postValue(EventModel("show_recharge_floating", true))
            }

            /**
             * Failure, finish and order-query failure all just close the loading dialog, and the
             * offer stays open.
             */
            override fun onPaymentFailed(failedMsg: String?) {
                loadingDialog?.dismiss()
            }

            override fun onPaymentFinished() {
                loadingDialog?.dismiss()
            }

            override fun onOrderQueryFailed() {
                loadingDialog?.dismiss()
            }
        }
    }

    private inner class DiscountAdapter(private val context: Context, private val data: List<Int>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val inflater = LayoutInflater.from(context)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = inflater.inflate(R.layout.item_first_recharge, parent, false)
            return DiscountViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * Binds by position: 0 is diamonds, 1 is coins and 2 is avatar hats; any higher index
         * repeats the diamond row.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as DiscountViewHolder).binding?.run {
                when (position) {
                    0 -> {
                        avatarImage.setImageResource(R.mipmap.black_diamond)
                        nameText.text = "+50"
                        timeText.text = "Diamonds"
                    }

                    1 -> {
                        avatarImage.setImageResource(R.mipmap.zuanshi)
                        nameText.text = "+500"
                        timeText.text = "Coins"
                    }

                    2 -> {
                        avatarImage.setImageResource(R.mipmap.bg_huangguan)
                        nameText.text = "3 days"
                        timeText.text = "Avatar Hats"
                    }

                    else -> {
                        avatarImage.setImageResource(R.mipmap.black_diamond)
                        nameText.text = "+50"
                        timeText.text = "Diamonds"
                    }
                }
            }
        }
    }

    /**
     * Sizes are set once per holder at creation from the screen width, so recycled holders keep
     * them; the image is 0.32% of the screen width narrower than the cell.
     */
    private inner class DiscountViewHolder(itemView: View) :
        BindingViewHolder<ProfileHeaderBinding>(itemView) {
        init {
            binding?.run {
                // For an ScreenUtils.getScreenWidth() of 1080 the cell is 237 wide and titleBg a 233 square.
                itemView.layoutParams.width = (ScreenUtils.getScreenWidth() * 0.21974522f).toInt()
                avatarImage.layoutParams.width = (ScreenUtils.getScreenWidth() * 0.21656051f).toInt()
                avatarImage.layoutParams.height = (ScreenUtils.getScreenWidth() * 0.21656051f).toInt()
            }
        }
    }
}
