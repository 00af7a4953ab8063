/*
 * Hosts the home chat screen: a tab indicator bound to a pager of Following, Discover and, for
 * users whose gender is not 1, Online pages, with entry points to gift rankings, a country filter,
 * room creation and diamond top-up. Room creation runs as a loop. The view model's roomState
 * either opens the user's room or shows CreateChatDialog, and tapping the dialog's cover opens the
 * photo picker. The picked file is uploaded, roomCover feeds the result back into the dialog, and
 * confirming calls createRoom. Selecting a page toggles pager swiping and reports a visit event at
 * most once per date for Following and Online.
 */
package app.chat.home

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.adapter.TabNavigatorAdapter
import app.analytics.Analytics
import app.analytics.PaymentSource
import app.chat.room.ui.CreateChatDialog
import app.dialog2.CountryPickerPopup
import app.friends.ranking.RankPagerAdapter
import app.ui.binding.FragmentP2pBinding
import app.ui.dialog.AvatarPickerDialog
import app.ui.topup.TopUpDialog
import net.lucode.hackware.magicindicator.ViewPagerHelper
import app.util2.getIconResourceId
import app.util2.openAlbumFragment
import app.util2.trackEvent
import billing.BillingManager
import com.blankj.utilcode.util.ToastUtils
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import com.almefen.chat.wowed.android.home.viewmodel.P2pViewModel
import com.almefen.chat.wowed.android.mine.model.GiftTopOrder
import com.almefen.chat.wowed.android.mine.view.activity.GiftTopsActivity
import com.almefen.chat.wowed.android.mine.view.activity.TopUpActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import ui.base.fragment.BaseFragment
import e.a.a.a.a.f.b.image.GlideImageLoader
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class P2PFragment : BaseFragment<FragmentP2pBinding, P2pViewModel>(), ViewPager.OnPageChangeListener {

    /**
     * Created in initView; the observers use safe calls, so they do nothing while it is still
     * null.
     */
    private var createRoomDialog: CreateChatDialog? = null
    private lateinit var mPhotoChooseDialog: AvatarPickerDialog
    private var filterPopup: CountryPickerPopup? = null
    private var topUpDialog: TopUpDialog? = null

    /**
     * Kept parallel to titles: the tab adapter indexes titles and the pager indexes fragments, so
     * both lists must have the same length and order.
     */
    private lateinit var fragments: List<Fragment>
    private lateinit var titles: List<Int>

    override fun getLayoutId(): Int {
        return R.layout.fragment_p2p
    }

    override fun initData() {
        viewModel.getGoodsList()
        // Fires after uploadImage completes, which onActivityResult starts from the picked photo.
        viewModel.roomCover.observe(this) {
            Analytics.logEvent("create_chatroom_event", "action", "img_upload_success")
            createRoomDialog?.setCover(it)
        }
        viewModel.roomCreated.observe(this) {
            // The room id passed is the current user's id as text, so the activity opens the
            // user's own room.
            startActivity(
                Intent(context, ChatHouseActivity::class.java).putExtra(
                    "ChatHouseActivity.roomId",
                    viewModel.mUserModel?.userId.toString()
                )
            )
        }
        // True opens the existing room; false opens the create dialog in mode 1 instead.
        viewModel.roomState.observe(this) {
            if (it) {
                startActivity(
                    Intent(context, ChatHouseActivity::class.java).putExtra(
                        "ChatHouseActivity.roomId",
                        viewModel.mUserModel?.userId.toString()
                    )
                )
            } else {
                Analytics.logEvent("create_chatroom_event", "action", "click_entrance_btn")
                createRoomDialog?.let { CreateChatDialog.openWithArgs(it, mode = 1) }
            }
        }
    }

    override fun initView() {
        // Gender 1 gets two tabs (Following, Discover); everyone else also gets Online at index 2,
        // which is the only page that reaches the else branch of onPageSelected.
        titles = if (viewModel.mUserModel?.gender == 1) {
            listOf(R.string.following, R.string.discover)
        } else {
            listOf(R.string.following, R.string.discover, R.string.online)
        }
        fragments = if (viewModel.mUserModel?.gender == 1) {
            listOf(
                FollowingFragment(),
                DiscoverFragment()
            )
        } else {
            listOf(
                FollowingFragment(),
                DiscoverFragment(),
                OnlineFragment()
            )
        }

        val navigator = CommonNavigator(context)
        navigator.adapter = TabNavigatorAdapter(titles) { _, index ->
            mBinding.viewPager.currentItem = index
        }
        mBinding.tabIndicator.navigator = navigator

        mBinding.viewPager.adapter = RankPagerAdapter(childFragmentManager, fragments)
        // A limit equal to the page count keeps every page's fragment alive once created instead
        // of destroying it when scrolled away.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.viewPager.addOnPageChangeListener(this)
        // Tapping a tab sets the pager item, and this binding moves the indicator when the pager
        // changes, so the two stay in step both ways.
        ViewPagerHelper.bind(mBinding.tabIndicator, mBinding.viewPager)
        // 默认选中索引
        mBinding.viewPager.currentItem = 1

        // 排行榜点击事件
        mBinding.rankEntrance.setOnClickListener {
            // The ranking order follows the user's gender (1 maps to MALE, anything else to
            // FEMALE); with no user model nothing opens, but the click is still logged.
            viewModel.mUserModel?.let {
                GiftTopsActivity.startFromFragment(
                    this,
                    if (it.gender == 1) GiftTopOrder.MALE else GiftTopOrder.FEMALE
                )
            }

            Analytics.logEvent("rankinglist_event", "action", "click_entrance_btn")
        }

        mPhotoChooseDialog = AvatarPickerDialog(requireContext())
        mPhotoChooseDialog.setCameraListener {
            val picker = com.huantansheng.easyphotos.Builder.AlbumBuilder.with(
                this,
                com.huantansheng.easyphotos.Builder.AlbumBuilder.StartupType.CAMERA
            )
            // These are shared library settings, so they are set again before each start rather
            // than once.
            com.huantansheng.easyphotos.setting.Setting.useWidth = false
            com.huantansheng.easyphotos.setting.Setting.fileProviderAuthority = "${context?.packageName}.fileprovider"

            // Request code 201 is the only one onActivityResult handles, so both picker paths must
            // use it.
            picker.start(201)
        }
        mPhotoChooseDialog.setAlbumListener {
            val picker = openAlbumFragment(
                this@P2PFragment,
                false,
                false,
                GlideImageLoader
            )
            com.huantansheng.easyphotos.setting.Setting.fileProviderAuthority = "${context?.packageName}.fileprovider"

            picker.start(201)
        }
        createRoomDialog = CreateChatDialog(requireContext())
        // The dialog supplies title, cover, tags, but createRoom takes them as title, tags, cover.
        createRoomDialog!!.onConfirm = { title, cover, cover_tags ->
            viewModel.createRoom(title, cover_tags, cover)
        }
        // The dialog calls onDismiss when its cover is tapped (not when it closes): pick a cover.
        createRoomDialog!!.onDismiss = {
            mPhotoChooseDialog.show()
        }
        mBinding.linearLayout3.setOnClickListener(filterClickListener)
    }

    /**
     * The popup is built on the first click and reused afterwards; with no attached context the
     * click does nothing.
     */
    private val filterClickListener = View.OnClickListener {
        if (context != null) {
            if (filterPopup == null) {
                filterPopup = CountryPickerPopup(context!!)
                val statusBarHeight = mBinding.topContainer.height // 获取动态的偏移量
                filterPopup!!.onCountrySelected = {
                    if (it.name.equals("all", true)) {
                        mBinding.ivCountry.visibility = View.GONE
                        mBinding.ivCountryArrow.setImageResource(R.drawable.ic_home_arrow_down)
                    } else {
                        mBinding.ivCountryArrow.setImageResource(R.drawable.ic_home_arrow_up)
                        mBinding.ivCountry.visibility = View.VISIBLE
                        mBinding.ivCountry.setImageResource(getIconResourceId(it.code))
                    }
                    trackEvent("filte_country", "click", it.name)
                    fragments.forEach { fragment ->
                        if (fragment is P2pChildFragment<*, *>) {
                            fragment.filterByCountry(it.name, it.code)
                        }
                    }
                    filterPopup!!.dismiss()
                }
            }
            // 显示弹窗
            filterPopup?.showAsDropDown(mBinding.linearLayout3)
        }
    }

    /**
     * The dialog is built once and reused; it opens only when the goods list requested in initData
     * has loaded a non-empty list, otherwise a load-error toast is shown.
     */
    fun showTopUpDialog(diamonds: Int) {
        activity?.let {
            if (topUpDialog == null) {
                topUpDialog = TopUpDialog(it).apply {
                    onOptionSelected = { data ->
                        BillingManager.getInstance().purchase(
                            requireActivity(),
                            data.productId,
                            data.diamonds,
                            data.price,
                            PaymentFinishListener {
                            // Closes the dialog when the purchase flow reports completion.
                            topUpDialog?.dismiss()
                        })
                    }
                    onConfirm = {
                        TopUpActivity.start(requireContext())
                    }
                }
            }
            val topUpData = viewModel.mLiveGoodsList.value
            if (topUpData.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.toast_load_data_error)
            } else {
                topUpDialog?.showWithData(viewModel.mUserModel?.diamondsNumStr, topUpData)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the 201 pickers is used; the first photo's path is
        // uploaded, which later reaches the roomCover observer.
        if (resultCode == Activity.RESULT_OK && requestCode == 201) {
            val image = data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            if (image != null) {
                viewModel.uploadImage(File(image[0].path))
            }
        }
    }

    /**
     * Unused callbacks required by ViewPager.OnPageChangeListener.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        when (position) {
            // following 页面允许触摸
            0 -> {
                // The date string is computed only while empty, so later selections reuse the
                // stored string.
                if(PaymentSource.followingPageDate.isEmpty()) {
                    val df = SimpleDateFormat("yyyy-MM-dd")
                    PaymentSource.followingPageDate = df.format(Date(System.currentTimeMillis()))
                }

                // 每天只上报一次
                if(MMKV.defaultMMKV()?.getString("click_following_page", "") != PaymentSource.followingPageDate) {
                    MMKV.defaultMMKV()?.putString("click_following_page", PaymentSource.followingPageDate)
                    trackEvent("click_following_page", "dau", PaymentSource.followingPageDate)
                }
                mBinding.viewPager.canTouch = true
            }
            // discover 页面禁止触摸
            1 -> {
                // Discover is the only page that sets canTouch to false.
                mBinding.viewPager.canTouch = false
            }
            else -> {
                // Same once-per-date reporting as Following, under its own key and date field.
                if(PaymentSource.onlinePageDate.isEmpty()) {
                    val df = SimpleDateFormat("yyyy-MM-dd")
                    PaymentSource.onlinePageDate = df.format(Date(System.currentTimeMillis()))
                }
                if(MMKV.defaultMMKV()?.getString("click_online_page", "") != PaymentSource.onlinePageDate) {
                    MMKV.defaultMMKV()?.putString("click_online_page", PaymentSource.onlinePageDate)
                    trackEvent("click_online_page", "dau", PaymentSource.onlinePageDate)
                }
                mBinding.viewPager.canTouch = true
            }
        }
    }


    override fun onPageScrollStateChanged(state: Int) {}

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
