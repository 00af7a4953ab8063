/*
 * Lets the user submit a profile cover image and shows its review state. onCreate wires four click
 * codes to one listener class. It then chooses between an empty add-cover layout and the cover
 * under review, which Glide loads into a target that receives the cover state. Picking goes
 * through a PhotoPickDialog created on first use. The picker result arrives in onActivityResult,
 * where the first photo is checked for aspect ratio and then uploaded. Two live-data observers
 * handle the uploaded image and the add-cover result. updateReviewStatus maps a state to the badge
 * image, the change button's enabled state and the error tips.
 */
package com.almefen.chat.wowed.android.mine.view.activity

import com.blankj.utilcode.util.LogUtils
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.mine.viewmodel.AddCoverViewModel
import app.dialog.PhotoPickDialog
import app.activity.callback.AddCoverSuccessObserver
import app.activity.callback.CoverImageTarget
import app.activity.callback.AddCoverImageHandler
import app.ui.binding.BaseGridItemBinding
import unnamed.AddCoverClickListener
import unnamed.AddCoverPickAction
import java.io.File

class AddCoverActivity : BaseActivity<BaseGridItemBinding, AddCoverViewModel>() {

    companion object {
        const val defaultState = 0

        /**
         * State 1 shows the in-review badge and enables tvChange. State 2 shows the failed badge,
         * enables tvChange and reveals the error tips. Any other value, including 0, shows the
         * success badge, disables tvChange and hides the tips. Each when branch sets these views
         * as a side effect and yields the drawable id.
         */
        fun updateReviewStatus(activity: AddCoverActivity, state: Int) {
            activity.mBinding.ivReviewStatus.visibility = View.VISIBLE
            activity.mBinding.ivReviewStatus.setImageResource(
                when (state) {
                    1 -> {
                        activity.mBinding.tvChange.isEnabled = true
                        R.drawable.icon_img_verify_ing
                    }
                    2 -> {
                        activity.mBinding.tvChange.isEnabled = true
                        activity.mBinding.tvErrorTips.visibility = View.VISIBLE
                        R.drawable.icon_img_verify_failed
                    }
                    else -> {
                        activity.mBinding.tvChange.isEnabled = false
                        activity.mBinding.tvErrorTips.visibility = View.GONE
                        R.drawable.icon_verify_success
                    }
                }
            )
        }

        fun showCoverDialog(activity: AddCoverActivity) {
            // The dialog is built once per activity with the gender known at that moment. Pick
            // actions 0 and 1 are attached only at creation, so repeated calls just show the same
            // dialog.
            if (activity.coverDialog == null) {
                activity.coverDialog = PhotoPickDialog(activity, activity.gender)
                activity.coverDialog?.onFirstAction = AddCoverPickAction(0, activity)
                activity.coverDialog?.onSecondAction = AddCoverPickAction(1, activity)
            }
            activity.coverDialog?.show()
        }
    }

    private var gender: Int = 1
    private var coverDialog: PhotoPickDialog? = null

    override fun getLayoutId() = R.layout.activity_add_cover

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 101 that finished with RESULT_OK are handled. Other codes,
        // a cancelled pick or an empty list do nothing.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            val resultPhotoList = data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            if (!resultPhotoList.isNullOrEmpty()) {
                val photo = resultPhotoList[0]
                LogUtils.d(photo.path)
                // only covers with a width/height ratio between 0.4 and 1 are accepted
                val ratio = photo.width.toFloat() / photo.height
                if (ratio >= 0.4f && ratio <= 1.0f) {
                    showLoadingDialog()
                    viewModel.uploadAvatar(this@AddCoverActivity, File(photo.path))
                } else {
                    ToastUtils.showShort(R.string.photo_ratio_error)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.ivBack.setOnClickListener(AddCoverClickListener(defaultState, this))
        mBinding.vAddCover.setOnClickListener(AddCoverClickListener(1, this))
        mBinding.tvChange.setOnClickListener(AddCoverClickListener(2, this))
        mBinding.tvSubmit.setOnClickListener(AddCoverClickListener(3, this))
        // Falls back to 1 when no user model is cached, the same as the field's initial value.
        gender = viewModel.mUserModel?.gender ?: 1
        viewModel.mLiveUploadImage.observe(this, AddCoverImageHandler(this))
        viewModel.mLiveAddCover.observe(this, AddCoverSuccessObserver(this))
        val userModel = viewModel.mUserModel
        if (userModel != null) {
            val reviewCover = userModel.reviewCover
            val coverState = userModel.coverState
            // With no cover under review, the add area and an enabled change button labelled for
            // updating are shown, and submit, the cover and the badge are hidden. Otherwise the
            // pending cover is loaded and the button reads reapply. With a null user model none of
            // these views are touched.
            if (reviewCover.isNullOrEmpty()) {
                mBinding.tvChange.isEnabled = true
                mBinding.tvChange.setText(R.string.update_cover)
                mBinding.tvChange.visibility = View.VISIBLE
                mBinding.vAddCover.visibility = View.VISIBLE
                mBinding.tvSubmit.visibility = View.GONE
                mBinding.ivCover.visibility = View.GONE
                mBinding.ivReviewStatus.visibility = View.GONE
            } else {
                mBinding.vAddCover.visibility = View.GONE
                mBinding.tvSubmit.visibility = View.GONE
                mBinding.tvChange.visibility = View.VISIBLE
                mBinding.ivCover.visibility = View.VISIBLE
                mBinding.tvChange.setText(R.string.reapply)
                val requestBuilder = Glide.with(this).asBitmap().load(reviewCover)
                requestBuilder.into(CoverImageTarget(this@AddCoverActivity, coverState, mBinding.ivCover))
            }
        }
    }
}
