/*
 * Shows a swipeable stack of anchor-room cards loaded page by page from DiscoverViewModel,
 * filtered by country, and lets the user start a video call from the top card. Each request goes
 * out through requestDiscoverList, and its result comes back on mDiscoverListLiveData to
 * DiscoverObserver. DiscoverObserver moves the paging offset and calls updateList. updateList
 * builds CardAdapter on its first call and otherwise appends to the cards or replaces them. The
 * fields refreshing, discoverPage, countryCode and pageSize are shared with DiscoverObserver,
 * which reads and writes them. onResume starts a one-second timer under certain conditions,
 * onPause stops the visible card's sound and disposes the timer, and onDestroy releases the shared
 * player.
 */
package app.chat.home

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.util2.getIconResourceId
import app.util2.trackEvent
import app.util2.setThrottledClickListener
import app.api.ApiException
import e.a.a.a.a.f.b.event.EventModel
import ui.base.recycler.BindingViewHolder
import app.analytics.PaymentSource
import app.ui.binding.ContentLevelBinding
import app.ui.binding.SvgaBinding2
import app.voice.player.PlayerHolder
import app.voice.chat.client.main.ui.home.card.swipe.BaseCardAdapter
import app.home.cardswipe.CardSwipeCallback
import app.dialog2.ConfirmDialog
import app.dialog2.DialogDismissAction
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.AnchorRoomInfo
import com.almefen.chat.wowed.android.common.widget.PlaySoundView
import com.almefen.chat.wowed.android.home.view.widget.cardswipe.CardLayoutManager
import com.almefen.chat.wowed.android.home.viewmodel.DiscoverViewModel
import com.almefen.chat.wowed.android.login.model.UserModel
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class DiscoverFragment : P2pChildFragment<SvgaBinding2, DiscoverViewModel>() {

    companion object {
        const val EMPTY_INDEX = 0
    }

    var refreshing = false
    var cancelDialog: ConfirmDialog? = null
    var adapter: CardAdapter? = null
    var playTimer: Disposable? = null
    var guideIntervalSeconds = 30L
    var discoverPage: Int = 0
    var pageSize = 50
    var countryCode: String = ""
    override fun initView() {
        // dauDate is filled with today's date in yyyy-MM-dd form when empty, so it can serve as a
        // per-day key for the check below.
        if (PaymentSource.dauDate.isEmpty()) {
            val format = SimpleDateFormat("yyyy-MM-dd")
            PaymentSource.dauDate = format.format(Date(System.currentTimeMillis()))
        }
        val mmkv = MMKV.defaultMMKV()
        // The stored key equals dauDate after the first visit of a day, so this DAU event is sent
        // at most once for each dauDate value.
        if (mmkv?.getString("click_discover_page", "") != PaymentSource.dauDate) {
            MMKV.defaultMMKV()?.putString("click_discover_page", PaymentSource.dauDate)
            trackEvent("click_discover_page", "dau", PaymentSource.dauDate)
        }

        // Tapping the title acts as a retry: it hides leftLayout, which the error observer shows
        // when there are no cards, and requests the current page again.
        mBinding.titleText.setOnClickListener {
            mBinding.leftLayout.visibility = View.GONE
            viewModel.requestDiscoverList(countryCode, pageSize, discoverPage)
            showDialog()
        }


        //首次请求
        mBinding.leftLayout.visibility = View.GONE
        viewModel.requestDiscoverList(countryCode, pageSize, discoverPage)
        showDialog()
        val mmkv1 = MMKV.defaultMMKV()
        // The guide is shown only once per install, because the flag is written before the
        // animation even loads.
        if (mmkv1?.getBoolean("first_show_discover_guide", false) != true) {
            mBinding.rootLayout.visibility = View.VISIBLE
            MMKV.defaultMMKV()?.putBoolean("first_show_discover_guide", true)

            mBinding.svgaView.loadSvga("discover_guide.svga")
            mBinding.rootLayout.setOnClickListener(HideOnClickListener)
        }
    }

    /**
     * Resets paging to offset 0 and sets refreshing, so the next discover result replaces the
     * cards in updateList instead of being appended.
     */
    override fun filterByCountry(country: String, countryCode: String) {
        refreshing = true
        discoverPage = 0
        this.countryCode = countryCode
        viewModel.requestDiscoverList(countryCode, pageSize, discoverPage)
        showDialog()
    }

    override fun initData() {
        // Rebinds every card when the user model changes; onCardClickListener reads
        // viewModel.mUserModel for the diamond check.
        viewModel.mLiveUserModel.observe(this, Observer<UserModel?> {
            adapter?.notifyDataSetChanged()
        })

        viewModel.mRefreshListLiveData.observe(this, DiscoverObserver<Any>(
            DiscoverObserver.REFRESH, this
        )
        )
        viewModel.mDiscoverListLiveData.observe(this, DiscoverObserver<Any>(
            DiscoverObserver.DISCOVER, this
        )
        )

        // The refresh result arrives on mRefreshListLiveData, and DiscoverObserver swaps in the
        // new items only when the list is non-empty.
        ChatApplication.getInstance()
            .configHelper.refreshEvents
            .observe(this, Observer<EventModel> {
                viewModel.refreshDiscoverList(countryCode, pageSize, discoverPage)
            })

        // leftLayout is shown only when an adapter exists with no cards; with no adapter yet
        // nothing is shown, and the finally block dismisses the dialog in every case.
        viewModel.errorLiveData.observe(this, Observer<ApiException> {
            try {
                adapter?.let {
                    if (it.items.size == 0) {
                        mBinding.leftLayout.visibility = View.VISIBLE
                    }
                }
            } catch (ignore: Exception) {

            } finally {
                dismissDialog()
            }
        })
    }

    /**
     * On the first call the adapter keeps the given list object itself as items, and
     * CardSwipeCallback with CardLayoutManager is attached through an ItemTouchHelper; later calls
     * only edit items.
     */
    fun updateList(list: List<AnchorRoomInfo>) {
        val adapter2 = adapter
        if (adapter2 == null) {
            adapter = CardAdapter(requireContext(), list)
            adapter?.onItemClickListener = UserIndexClickAction(this)
            mBinding.recyclerView.adapter = adapter
            CardSwipeCallback(adapter!!).apply {
                listener = DiscoverPageListener(this@DiscoverFragment)
            }
                .let {
                    ItemTouchHelper(it)
                }
                .apply {
                    mBinding.recyclerView.layoutManager = CardLayoutManager()
                    attachToRecyclerView(mBinding.recyclerView)
                }
        } else {
            // refreshing is cleared here, so only the first result after filterByCountry replaces
            // the cards and the pages after it append.
            if (refreshing) {
                refreshing = false
                adapter2.items.clear()
                adapter2.items.addAll(list)
                adapter2.notifyDataSetChanged()
            } else {
                adapter2.items.addAll(list)
                adapter2.notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns null when no adapter exists yet or the stack is empty.
     */
    fun getFirstRoom(): AnchorRoomInfo? {
        return adapter?.items?.getOrNull(0)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_discover
    }


    /**
     * Does nothing until mUserModel is loaded, and reads the room from the view tag set in
     * onBindViewHolder. The click counter is logged before it is incremented, so the first event
     * reports 0.
     */
    val onCardClickListener = View.OnClickListener { view ->
        (viewModel.mUserModel)?.let {
            trackEvent("click_discover_page", "click_phone", PaymentSource.clickPhoneCount.toString())
            PaymentSource.clickPhoneCount++
            var price = 0
            val info = view.tag as? AnchorRoomInfo
            // If price is null or not numeric, the exception is swallowed and price stays 0, so
            // the diamond check below passes.
            try {
                price = info?.price?.toInt()!!
            } catch (ignore: java.lang.Exception) {
            }
            // A usable chat card skips the price check. Otherwise, with price "20": diamonds 15
            // opens the top-up dialog, and diamonds 20 starts the call.
            if (info != null && info.canUseChatCard) {
                trackEvent(
                    "click_discover_page",
                    "use_chat_ticket",
                    PaymentSource.useChatTicketCount.toString()
                )
                PaymentSource.useChatTicketCount++
                VideoCallActivity.startFromFragment(
                    this,
                    info.userId
                )
            } else if (info != null) {
                if (it.diamonds < price) {
                    p2PFragment.showTopUpDialog(1)
                } else {
                    VideoCallActivity.startFromFragment(
                        this,
                        info.userId
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Requests again only if an adapter exists and is empty; while the first request is
        // pending (adapter null) nothing is sent.
        adapter?.let {
            if (it.items.size == 0) {
                viewModel.requestDiscoverList(countryCode, pageSize, discoverPage)
            }
        }

        viewModel.mUserModel?.let {
            // The null check on playTimer stops repeated resumes from stacking subscriptions;
            // onPause disposes the timer and clears it so a later resume can start it again.
            if (it.gender == 1 && it.diamonds < 200 && playTimer == null) {
                playTimer = Flowable.interval(1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CallTimeoutConsumer(this))
            }
        }

        // User info is fetched again on every resume, which keeps the diamond and gender checks
        // current.
        viewModel.getUserInfo()
    }

    override fun onPause() {
        super.onPause()
        try {
            // Only child 0 of the RecyclerView has its sound stopped.
            if (mBinding.recyclerView.childCount > 0) {
                val itemView = mBinding.recyclerView.getChildAt(0)
                val soundView = itemView?.findViewById<PlaySoundView>(R.id.soundView)
                soundView?.stop()
            }
        } catch (ignore: java.lang.Exception) {
        }
        playTimer?.dispose()
        playTimer = null
    }

    override fun onDestroy() {
        try {
            // PlayerHolder.player is shared static state; it is stopped, released and cleared
            // before the fragment is destroyed.
            val player1 = PlayerHolder.player
            if (null != player1) {
                player1.stop()
                player1.release()
            }
            PlayerHolder.player = null
        } catch (ignore: Exception) {
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On request code 2457 with result code 1, a confirm dialog is created once, reused on
        // later returns, and runs VideoCallAction on confirm.
        if (requestCode == 2457) {
            if (resultCode == 1) {
                if (cancelDialog == null) {
                    cancelDialog = ConfirmDialog(requireActivity())
                        .apply {
                            this.negativeText = getString(R.string.cancel)
                            this.onNegative = DialogDismissAction(this)
                            this.positiveText = getString(R.string.confirm)
                            this.onPositive = VideoCallAction(this@DiscoverFragment)
                        }
                }
                cancelDialog?.show()
            }
        }
    }


    /**
     * An inner class, so binding can use the fragment's onCardClickListener and getString.
     */
    inner class CardAdapter(
        context: Context,
        data: List<AnchorRoomInfo>
    ) :
        BaseCardAdapter<RecyclerView.ViewHolder, AnchorRoomInfo>() {
        private val inflater: LayoutInflater =
            LayoutInflater.from(context)
        var onItemClickListener: ((position: Int, userId: Int) -> Unit)? = null

        /**
         * items is the very list passed in, so updateList and DiscoverObserver change the
         * adapter's data by mutating it.
         */
        override val items: MutableList<AnchorRoomInfo> = data as MutableList<AnchorRoomInfo>
        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = inflater.inflate(R.layout.item_swipe_anchor, parent, false)
            return CardViewHolder(itemView)
        }


        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            val cardViewHolder = holder as CardViewHolder
            val room = items[position]
            cardViewHolder.room = room
            val binding = cardViewHolder.binding
            binding?.run {
                // Only positions 0 and 1 get the call-button image, and only position 0 plays the
                // animation. For example, a room at position 0 with canUseChatCard gets
                // start_video plus video_start_free.svga.
                if (cardViewHolder.adapterPosition < 2) {
                    if (room.canUseChatCard) {
                        imageView4.setImageResource(R.drawable.start_video)
                        if (cardViewHolder.adapterPosition == 0) {
                            assetsSVGAImageView12.loadSvgaView(
                                "video_start_free.svga",
                                imageView4
                            )
                        }
                    } else {
                        imageView4.setImageResource(R.drawable.video_start_20)
                        if (cardViewHolder.adapterPosition == 0) {
                            assetsSVGAImageView12.loadSvgaView(
                                "video_start.svga",
                                imageView4
                            )
                        }
                    }
                }
                Glide.with(avatar).load(room.cover)
                    .error(R.drawable.img_default_avatar)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(avatar)

                imageView5.setImageResource(getIconResourceId(room.countryCode))
                textView10.text = room.countryName
                levelView7.setLevel(room.level, room.gender)

                textView13.text = room.nickname
                svgaView.text = room.price
                val audioDuration = room.audioDuration
                // The sound view is hidden only for a non-null zero duration; a null duration
                // still shows it, with a null duration string.
                if (audioDuration != null && audioDuration.toInt() == 0) {
                    playSoundView11.visibility = View.GONE
                } else {
                    playSoundView11.visibility = View.VISIBLE
                    playSoundView11.setSoundInfo(room.audioDuration?.toString(), room.audio)
                }

                // Clicks are throttled to one per 1000 ms, and the tag carries the bound room to
                // onCardClickListener.
                setThrottledClickListener(assetsSVGAImageView12, 1000L, onCardClickListener)
                assetsSVGAImageView12.tag = room

                // online 0, 1 and 2 map to offline, online or do-not-disturb (by dntDisturb), and
                // in-room; any other value leaves both views unchanged.
                when (room.online) {
                    0 -> {
                        titleText.text = getString(R.string.offline)
                        imageView6.setImageResource(R.drawable.ic_offline_small)
                    }

                    1 -> {
                        if (room.dntDisturb == 0) {
                            titleText.text = getString(R.string.online)
                            imageView6.setImageResource(R.drawable.ic_online_small)
                        } else {
                            titleText.text = getString(R.string.do_not_disturb)
                            imageView6.setImageResource(R.drawable.ic_do_not_disturb)
                        }
                    }

                    2 -> {
                        titleText.text = getString(R.string.inroom)
                        imageView6.setImageResource(R.drawable.ic_inroom)
                    }
                }

            }

        }

        /**
         * room is set in onBindViewHolder; an avatar click passes the holder's adapterPosition and
         * the userId, and is ignored while room or userId is null.
         */
        inner class CardViewHolder(item: View) :
            BindingViewHolder<ContentLevelBinding>(item) {
            var room: AnchorRoomInfo? = null

            init {
                binding?.avatar?.setOnClickListener {
                    val userid: Int? = room?.userId
                    userid?.let {
                        onItemClickListener?.invoke(adapterPosition, it)
                    }
                }
            }
        }
    }
}
