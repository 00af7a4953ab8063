/*
 * Hosts a two-tab chat screen and drives the create-or-enter chat room flow. `initView` builds the
 * tabs, the pager, the click handlers and the two dialogs. `initData` reacts to three view-model
 * values: it enters the user's room, opens the create dialog, or fills in the uploaded cover.
 * Dismissing the create dialog opens the photo picker, whose result comes back through
 * `onActivityResult`. That result is uploaded, and the upload reaches the create dialog again
 * through `roomCover`.
 */
package app.chat.home

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import app.adapter.TabNavigatorAdapter
import app.analytics.Analytics
import app.chat.room.ui.CreateChatDialog
import app.friends.ranking.RankPagerAdapter
import app.ui.binding.TabPagerBinding4
import app.ui.dialog.AvatarPickerDialog
import net.lucode.hackware.magicindicator.ViewPagerHelper
import app.util2.setThrottledClickListener
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.tendcloud.tenddata.TCAgent
import com.umeng.analytics.MobclickAgent
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import com.almefen.chat.wowed.android.home.viewmodel.LibraryViewModel
import com.almefen.chat.wowed.android.mine.model.GiftTopOrder
import com.almefen.chat.wowed.android.mine.view.activity.GiftTopsActivity
import com.almefen.chat.wowed.android.search.view.activity.SearchActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import java.io.File
import ui.base.fragment.BaseFragment
import e.a.a.a.a.f.b.image.GlideImageLoader

class LibraryFragment : BaseFragment<TabPagerBinding4, LibraryViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_library


    /**
     * Assigned in `initView`; the observers in `initData` call it, so it must be set before any of
     * those values is delivered.
     */
    private lateinit var createChatDialog: CreateChatDialog

    private lateinit var photoChooseDialog: AvatarPickerDialog


    override fun initData() {

        // Delivers the cover produced by `uploadImage` after a photo is picked, and puts it into
        // the open create dialog.
        viewModel.roomCover.observe(this, Observer {

            Analytics.logEvent("create_chatroom_event", "action", "img_upload_success")

            createChatDialog.setCover(it)
        })


        // Opens the room, using the current user's id as text for the room id.
        viewModel.roomCreated.observe(this, Observer {

            startActivity(Intent(context,ChatHouseActivity::class.java).putExtra("ChatHouseActivity.roomId",viewModel.mUserModel?.userId.toString()))
        })

        // This is the answer to `roomExist` from the `iconOne` click: true means a room already
        // exists and is entered; false opens the create dialog in mode 1.
        viewModel.roomState.observe(this, Observer {

            if (it){

                startActivity(Intent(context,ChatHouseActivity::class.java).putExtra("ChatHouseActivity.roomId",viewModel.mUserModel?.userId.toString()))
            }else{

                Analytics.logEvent("create_chatroom_event", "action", "click_entrance_btn")

                CreateChatDialog.openWithArgs(createChatDialog, mode = 1)
            }
        })
    }



    override fun initView() {

        val tabTitles = arrayListOf(R.string.base_tag_followings_chat, R.string.base_tag_new_chat)

        binding.tabIndicator.apply {

            val navigator = CommonNavigator(this@LibraryFragment.context)
            // Tapping a tab moves the pager to the same index.
            navigator.adapter = TabNavigatorAdapter(tabTitles){_, i -> binding.viewPager.currentItem = i}

            setNavigator(navigator)
        }

        val fragments = arrayListOf(FollowingChatFragment(), ExploreFragment())

        binding.viewPager.apply {

            adapter = RankPagerAdapter(
                childFragmentManager,
                fragments
            )

            // With two fragments this keeps both pages alive, so switching tabs doesn't rebuild
            // either one.
            offscreenPageLimit = fragments.size

        }

        // Keeps the indicator in step with swipes on the pager.
        ViewPagerHelper.bind(binding.tabIndicator, binding.viewPager)

        // Opens on the second tab
        binding.viewPager.currentItem = 1

        // Throttled, so rapid taps don't send repeated room-existence checks.
        setThrottledClickListener(binding.iconOne) {


            viewModel.roomExist()
        }

        binding.iconThree.setOnClickListener {


            GiftTopsActivity.startFromFragment(
                this,
                GiftTopOrder.PARTY
            )

            // The same click event is sent to two analytics services with the same action map.
            try {
                val map = HashMap<String, String>()
                map["action"] = "click_entrance_btn"
                MobclickAgent.onEvent(ChatApplication.getInstance(), "rankinglist_event", map)
                TCAgent.onEvent(ChatApplication.getInstance(), "rankinglist_event", "click_entrance_btn", map)
            } catch (e: Exception) {
                // Analytics failures must not affect the click
            }
        }

        binding.iconTwo.setOnClickListener {

            startActivity(Intent(context,SearchActivity::class.java))
        }

        photoChooseDialog = AvatarPickerDialog(requireContext()).apply {

            // The camera and the album both start with `RESULT_REQUEST_CODE`, so
            // `onActivityResult` handles them the same way.
            setCameraListener {
                EasyPhotos.createCamera(this@LibraryFragment, false)
                    .setFileProviderAuthority("${this@LibraryFragment.context?.packageName}.fileprovider")
                    .start(RESULT_REQUEST_CODE)

            }
            setAlbumListener {
                EasyPhotos.createAlbum(
                    this@LibraryFragment,
                    false,
                    false,
                    GlideImageLoader
                )
                    .setFileProviderAuthority("${this@LibraryFragment.context?.packageName}.fileprovider")
                    .start(RESULT_REQUEST_CODE)
            }
        }

        createChatDialog = CreateChatDialog(requireContext()).apply {

            // The dialog's arguments are reordered for `createRoom` (title, type, then cover); a
            // success emits `roomCreated`.
            onConfirm ={

                t,c,type ->

                viewModel.createRoom(t,type,c)
            }

            // Closing the create dialog opens the picker; this is how a cover photo is chosen.
            onDismiss={

                photoChooseDialog.show()
            }
        }
    }

    companion object{

        /**
         * One request code is shared by the camera and the album pickers.
         */
        private const val RESULT_REQUEST_CODE = 201
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Ignores cancelled results and results for other requests.
        if (resultCode == Activity.RESULT_OK && requestCode == RESULT_REQUEST_CODE) {


            data?.let {

                val resultList: ArrayList<Photo>? =
                    it.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS)
                if (resultList != null) {
                    // Uploads only the first returned photo, so the list must hold at least one
                    // entry.
                    viewModel.uploadImage(File(resultList[0].path))
                }
            }
        }
    }

}
