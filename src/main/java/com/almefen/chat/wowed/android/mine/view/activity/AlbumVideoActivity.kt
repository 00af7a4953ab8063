/*
 * Shows one user's album of photos and videos as a three-column grid, loaded page by page through
 * AlbumVideoViewModel and drawn by AlbumVideoAdapter. Clicks, refresh, paging and dialog choices
 * go to small callback objects built with this activity, and the companion accessors give code
 * outside the class the view model, binding, adapter and picker dialog. When the viewer owns the
 * album, media picked from the gallery (request 101) or returned by CameraActivity (request 102)
 * is put at the top of the grid as placeholder items and uploaded at once. View model results come
 * back through the LiveData observers registered in onCreate.
 */
package com.almefen.chat.wowed.android.mine.view.activity

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.previewlibrary.GPreviewActivity
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.login.model.UserModel
import com.almefen.chat.wowed.android.mine.model.AlbumVideoModel
import com.almefen.chat.wowed.android.mine.model.CameraResultModel
import com.almefen.chat.wowed.android.mine.viewmodel.AlbumVideoViewModel
import app.activity.callback.AlbumVideoPageObserver
import app.activity.callback.AlbumVideoDeleteObserver
import app.activity.callback.AlbumVideoUnlockObserver
import app.activity.callback.TopUpTypeObserver
import app.activity.callback.AlbumVideoUnlockAction
import app.activity.callback.AlbumVideoRefreshListener
import app.activity.callback.AlbumVideoLoadMoreListener
import app.activity.callback.VideoUrlClickListener
import app.activity.callback.AlbumVideoChangeObserver
import app.dialog.ConfirmDialog
import app.dialog.MediaLimitDialog
import app.ui.dialog.AvatarPickerDialog
import app.friends.ranking.AlbumVideoAdapter
import app.mine.avatar.GridSpacingDecoration
import app.ui.binding.AbstractHomeListBinding
import unnamed.AlbumPickAction
import unnamed.AlbumVideoClickListener
import unnamed.AlbumVideoItemHandler
import com.previewlibrary.GPreviewBuilder
import com.previewlibrary.view.BasePhotoFragment
import java.util.ArrayList

class AlbumVideoActivity : BaseActivity<AbstractHomeListBinding, AlbumVideoViewModel>() {

    lateinit var menuHelper: MediaLimitDialog
    lateinit var mAdapter: AlbumVideoAdapter
    private lateinit var mPhotoSelectorDialog: AvatarPickerDialog
    lateinit var mTipsDialog: ConfirmDialog

    var page: Int = 1
    @JvmField var isSelf: Boolean = true
    private var userId: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_album_video
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mTipsDialog = ConfirmDialog(this@AlbumVideoActivity)

        mPhotoSelectorDialog = AvatarPickerDialog(this)
        // Both picker choices go to AlbumPickAction, told apart only by the first argument: 1 for
        // the camera listener, 0 for the album listener.
        mPhotoSelectorDialog.cameraListener = AlbumPickAction(1, this@AlbumVideoActivity)
        mPhotoSelectorDialog.albumListener = AlbumPickAction(0, this@AlbumVideoActivity)

        menuHelper = MediaLimitDialog(this@AlbumVideoActivity)
        menuHelper.onSelected = AlbumVideoUnlockAction(this@AlbumVideoActivity)

        mBinding.let {
            // Each AlbumVideoClickListener gets its own index from 0 to 6, so one listener class
            // serves all seven views.
            it.backImage.setOnClickListener(AlbumVideoClickListener(0, this@AlbumVideoActivity))
            it.refreshLayout.setOnRefreshListener(AlbumVideoRefreshListener(this@AlbumVideoActivity))
            it.refreshLayout.setOnLoadMoreListener(AlbumVideoLoadMoreListener(this@AlbumVideoActivity))
            it.ivEdit.setOnClickListener(AlbumVideoClickListener(1, this@AlbumVideoActivity))
            it.tvDone.setOnClickListener(AlbumVideoClickListener(2, this@AlbumVideoActivity))
            it.ivUpload.setOnClickListener(AlbumVideoClickListener(3, this@AlbumVideoActivity))
            it.titleText.setOnClickListener(AlbumVideoClickListener(4, this@AlbumVideoActivity))
            it.priceText.setOnClickListener(AlbumVideoClickListener(5, this@AlbumVideoActivity))
            it.subtitleText.setOnClickListener(AlbumVideoClickListener(6, this@AlbumVideoActivity))
        }

        // A missing extra gives 0. isSelf is true only when a logged-in model exists and its
        // userId matches: user 42 opening user_id 42 gets owner controls, while user_id 7 or a
        // null mUserModel gives a read-only grid.
        userId = intent.getIntExtra("user_id", 0)
        val userModel: UserModel? = mViewModel.mUserModel
        isSelf = userModel != null && userModel.userId == userId

        mBinding.recyclerView.run {
            layoutManager = GridLayoutManager(this@AlbumVideoActivity, 3)
            // The decoration is given the same column count of 3 as the layout manager, with 10 dp
            // gaps; change both together.
            val decoration = GridSpacingDecoration(3, SizeUtils.dp2px(10f), false)
            addItemDecoration(decoration)
        }

        // The adapter receives isSelf when it is built, so isSelf must be settled before this
        // line.
        mAdapter = AlbumVideoAdapter(isSelf)
        mAdapter.onItemClick = AlbumVideoItemHandler(0, this@AlbumVideoActivity)
        mAdapter.onCheckClick = AlbumVideoItemHandler(1, this@AlbumVideoActivity)
        mBinding.recyclerView.adapter = mAdapter

        mViewModel.run {
            // The observers are bound to this activity's lifecycle, so results stop arriving once
            // it is destroyed.
            mLiveAlbumVideoList.observe(this@AlbumVideoActivity, AlbumVideoPageObserver(this@AlbumVideoActivity))
            mLiveDelAlbumVideo.observe(this@AlbumVideoActivity, AlbumVideoDeleteObserver(this@AlbumVideoActivity))
            mLiveUnlockAlbumVideo.observe(this@AlbumVideoActivity, AlbumVideoUnlockObserver(this@AlbumVideoActivity))
            mLiveBalanceInsufficient.observe(this@AlbumVideoActivity, TopUpTypeObserver(this@AlbumVideoActivity))
            mLiveUploadFile.observe(this@AlbumVideoActivity, AlbumVideoChangeObserver(this@AlbumVideoActivity))
        }

        showLoadingDialog(loadingStyle)
        mViewModel.getAlbumVideoList(userId, page)
    }

    /**
     * Switches the owner's controls between browsing and selection. With mode true, the adapter
     * enters selectMode, Done and the delete menu replace edit, upload and the add menu, and
     * refresh and load-more are turned off. With mode false, the controls depend on itemCount: a
     * non-empty grid shows edit and upload, and an empty one shows only the add menu. For a
     * visitor the argument is ignored and every owner control is hidden.
     */
    fun setEditMode(mode: Boolean) {
        if (isSelf) {
            if (mode) {
                mAdapter.selectMode = true
                mAdapter.notifyDataSetChanged()
                mBinding.ivEdit.visibility = View.GONE
                mBinding.ivUpload.visibility = View.GONE
                mBinding.vAddMenu.visibility = View.GONE
                mBinding.tvDone.visibility = View.VISIBLE
                mBinding.vDelMenu.visibility = View.VISIBLE
                mBinding.refreshLayout.setEnableRefresh(false)
                mBinding.refreshLayout.setEnableLoadMore(false)
            } else {
                mAdapter.selectMode = false
                mAdapter.notifyDataSetChanged()
                if (mAdapter.itemCount > 0) {
                    mBinding.ivEdit.visibility = View.VISIBLE
                    mBinding.ivUpload.visibility = View.VISIBLE
                    mBinding.vAddMenu.visibility = View.GONE
                } else {
                    mBinding.ivEdit.visibility = View.GONE
                    mBinding.ivUpload.visibility = View.GONE
                    mBinding.vAddMenu.visibility = View.VISIBLE
                }
                mBinding.tvDone.visibility = View.GONE
                mBinding.vDelMenu.visibility = View.GONE
                mBinding.refreshLayout.setEnableRefresh(true)
                mBinding.refreshLayout.setEnableLoadMore(true)
            }
        } else {
            mBinding.ivEdit.visibility = View.GONE
            mBinding.ivUpload.visibility = View.GONE
            mBinding.vAddMenu.visibility = View.GONE
            mBinding.tvDone.visibility = View.GONE
            mBinding.vDelMenu.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled picker or camera leaves the grid as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                // A null intent or an empty EasyPhotos result list skips the whole branch.
                val photoList = data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
                if (!photoList.isNullOrEmpty()) {
                    LogUtils.d(photoList)
                    val videoUploadList = mutableListOf<AlbumVideoModel>()
                    photoList.forEach {
                        val fileType = it.type
                        val fileUrl = it.uri
                        val filePath = it.path
                        // third argument: 2 for a video, 1 for an image
                        if (fileType.contains("video")) {
                            val item = AlbumVideoModel(0, 4, 2, uri = fileUrl)
                            videoUploadList.add(item)
                            // The object passed to the upload is the same placeholder shown in the
                            // grid.
                            mViewModel.uploadVideo(filePath, item)
                        } else {
                            val item = AlbumVideoModel(0, 4, 1, uri = fileUrl)
                            videoUploadList.add(item)
                            mViewModel.uploadImage(this, filePath, item)
                        }
                    }
                    if (videoUploadList.isNotEmpty()) {
                        // A single addAll at index 0 keeps the picked order at the top: picking A
                        // then B shows A, B, then the older items.
                        mAdapter.items.addAll(0, videoUploadList)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            } else if (requestCode == 102) {
                // CameraActivity sends useType 2 for a video and 1 for a photo. uri is the image
                // to display (a video's saved first frame), and path is the file to upload.
                val cameraResult: CameraResultModel? = data?.getParcelableExtra("result_camera")
                if (cameraResult != null) {
                    if (cameraResult.useType == 2) {
                        val item = AlbumVideoModel(0, 4, 2, uri = cameraResult.uri)
                        mAdapter.items.add(0, item)
                        mAdapter.notifyDataSetChanged()
                        mViewModel.uploadVideo(cameraResult.path, item)
                    } else {
                        val item = AlbumVideoModel(0, 4, 1, uri = cameraResult.uri)
                        mAdapter.items.add(0, item)
                        mAdapter.notifyDataSetChanged()
                        mViewModel.uploadImage(this, cameraResult.path, item)
                    }
                }
            }

            // This runs after either branch, and for any request code with RESULT_OK. Once the
            // grid has items, it hides the empty view and calls setEditMode(false), which also
            // leaves selection mode.
            if (mAdapter.itemCount > 0) {
                setEditMode(false)
                mBinding.vEmpty.visibility = View.GONE
                mBinding.refreshLayout.visibility = View.VISIBLE
            }
        }
    }

    companion object {

        /**
         * Opens GPreviewActivity over the whole list at the tapped item. indexOf gives -1 when
         * item is null or not in the list.
         */
        fun openPreview(activity: AlbumVideoActivity, item: AlbumVideoModel?, imagePaths: List<AlbumVideoModel>) {
            val intent = Intent().apply {
                putParcelableArrayListExtra("imagePaths", ArrayList(imagePaths))
                putExtra("position", imagePaths.indexOf(item))
                putExtra("isSingleFling", false)
                putExtra("isDrag", false)
                putExtra("type", GPreviewBuilder.IndicatorType.Dot)
            }
            val listener = VideoUrlClickListener(activity)
            intent.setClass(activity, GPreviewActivity::class.java)
            // The listener is handed over through a static field on BasePhotoFragment, not the
            // intent. It must therefore be set before startActivity, and it stays set afterwards.
            BasePhotoFragment.listener = listener
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }

        /**
         * These accessors return the view model, binding, adapter and picker dialog, including the
         * private mPhotoSelectorDialog, to code outside the class.
         */
        fun getViewModel(activity: AlbumVideoActivity): AlbumVideoViewModel {
            return activity.mViewModel
        }

        fun getBinding(activity: AlbumVideoActivity): AbstractHomeListBinding {
            return activity.mBinding
        }

        fun getAdapter(activity: AlbumVideoActivity): AlbumVideoAdapter {
            return activity.mAdapter
        }

        fun getPhotoSelectorDialog(activity: AlbumVideoActivity): AvatarPickerDialog {
            return activity.mPhotoSelectorDialog
        }
    }
}
