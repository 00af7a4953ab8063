/*
 * Collects an avatar, a name, a gender and a birthday, and submits them through AddInfoViewModel.
 * onCreate attaches numbered AddInfoClickListener and AddInfoPhotoPickerAction instances to the
 * views and builds a bottom-anchored date picker. It also reads the AccountType passed by start
 * and observes the view model's login and avatar live data. A picked photo comes back through
 * onActivityResult and is uploaded, and updateLoginButton enables the submit control,
 * subtitleText, only when every field is filled.
 */
package com.almefen.chat.wowed.android.login.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.tendcloud.tenddata.TCAgent
import com.umeng.analytics.MobclickAgent
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.login.viewmodel.AddInfoViewModel
import com.almefen.chat.wowed.android.mine.model.AccountType
import unnamed.AddInfoClickListener
import unnamed.AddInfoPhotoPickerAction
import app.login.listener.AvatarUploadObserver
import app.login.listener.DateSelectListener
import app.login.listener.LoginSuccessObserver
import app.ui.binding.EditFormBinding
import app.ui.dialog.AvatarPickerDialog
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.util.Calendar
import java.util.HashMap
import java.util.regex.Matcher
import java.util.regex.Pattern

class AddInfoActivity : BaseActivity<EditFormBinding, AddInfoViewModel>() {

    companion object {
        internal const val DEFAULT_INDEX = 0
        @JvmStatic
        fun start(context: Context, accountType: AccountType) {
            val intent = Intent(context, AddInfoActivity::class.java)
            intent.putExtra("account_type", accountType)
            context.startActivity(intent)
        }
    }

    /**
     * Re-runs the submit check on every name edit; the before and after callbacks do nothing.
     */
    private val nameWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateLoginButton(this@AddInfoActivity)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }
    lateinit var mTimePickerView: TimePickerView
    /**
     * Attached as the only filter on the name field in onCreate.
     */
    private val nameFilter = NameInputFilter()

    override fun getLayoutId(): Int = R.layout.activity_add_info
    lateinit var mPhotoSelectorDialog: AvatarPickerDialog
    lateinit var accountType: AccountType


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each AddInfoClickListener gets an index, 0 to 5 in this method, that tells it which
        // action to run for this activity.
        mBinding.imageview0.setOnClickListener(AddInfoClickListener(0, this))
        mPhotoSelectorDialog = AvatarPickerDialog(this)
        mBinding.avatarImage.setOnClickListener(AddInfoClickListener(1, this))
        // Album picks use action 1 and camera picks action 0; a gallery result comes back through
        // onActivityResult.
        mPhotoSelectorDialog.setAlbumListener(AddInfoPhotoPickerAction(1, this))
        mPhotoSelectorDialog.setCameraListener(AddInfoPhotoPickerAction(0, this))
        mBinding.editText.addTextChangedListener(nameWatcher)
        mBinding.editText.filters = arrayOf(nameFilter)
        mBinding.tvValue.setOnClickListener(AddInfoClickListener(2, this))
        // Starts with secondBox selected, so getSelectedGender returns 2 until the selection
        // changes.
        mBinding.secondBox.isSelected = true
        mBinding.secondBox.setOnClickListener(AddInfoClickListener(3, this))
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so (1900, 0, 1) is 1 January 1900; the picker runs from
        // there to today, with 1 January 1995 preselected.
        startDate.set(1900, 0, 1)
        val endDate = Calendar.getInstance()
        // Sets today's year, month and day again; the time of day taken by getInstance stays as it
        // was.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH))

        val birthDate = Calendar.getInstance()
        birthDate.set(1995, 0, 1)
        val timePickerListener = DateSelectListener(this)
        // Picker options for a year/month/day date picker shown as a dialog
        val pickerOptions = PickerOptions(PickerOptions.TYPE_PICKER_TIME)
        pickerOptions.context = this
        pickerOptions.timeSelectListener = timePickerListener
        // The flags stand for year, month, day, hour, minute and second, so only the three date
        // columns are shown.
        pickerOptions.type = booleanArrayOf(true, true, true, false, false, false)
        pickerOptions.textContentCancel = "Cancel"
        pickerOptions.textContentConfirm = "Done"
        pickerOptions.textSizeSubmitCancel = 18
        pickerOptions.textSizeContent = 18
        pickerOptions.textColorCenter = resources.getColor(R.color.season_green, null)
        pickerOptions.textColorOut = resources.getColor(2131099840, null)
        pickerOptions.textColorConfirm = resources.getColor(R.color.color_main_text_color, null)
        pickerOptions.bgColorWheel = resources.getColor(R.color.color_bottom_bg, null)
        pickerOptions.bgColorTitle = resources.getColor(R.color.color_white, null)
        pickerOptions.lineSpacingMultiplier = 2.3f
        pickerOptions.startDate = startDate
        pickerOptions.endDate = endDate
        pickerOptions.date = birthDate
        pickerOptions.isDialog = true
        // Blank labels keep unit text off every wheel column.
        pickerOptions.label_year = ""
        pickerOptions.label_month = ""
        pickerOptions.label_day = ""
        pickerOptions.label_hours = ""
        pickerOptions.label_minutes = ""
        pickerOptions.label_seconds = ""
        mTimePickerView = TimePickerView(pickerOptions)
        val dialog = mTimePickerView.dialog
        // The picker container spans the full width and sits at the bottom with zero side margins,
        // matching the bottom gravity set on the window below.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        mTimePickerView.dialogContainerLayout.layoutParams = params

        val dialogWindow = dialog.window
        // dialog.window is nullable, so the slide animation, bottom gravity and 0.3 dim are
        // applied only when a window exists.
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation)
            dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
            dialogWindow.setDimAmount(0.3f)
        }
        mBinding.firstBox.setOnClickListener(AddInfoClickListener(4, this))
        mBinding.subtitleText.setOnClickListener(AddInfoClickListener(5, this))
        // Read after all listeners are set; the cast throws if the intent carries no AccountType.
        accountType = intent.getSerializableExtra("account_type") as AccountType
        // Both observers are tied to this activity's lifecycle through observe(this, ...).
        mViewModel.mLiveLoginModel.observe(this, LoginSuccessObserver(this))
        mViewModel.mAvatarLiveData.observe(this, AvatarUploadObserver(this))
        // Report the page view to Umeng and TalkingData
        try {
            // The same one-entry map goes to both SDKs, and any exception from either is caught
            // and ignored, so reporting cannot abort onCreate.
            val maps: MutableMap<String, String> = HashMap<String, String>()
            maps["action"] = "show_setting_user_info_page"
            MobclickAgent.onEvent(
                ChatApplication.getInstance(),
                "setting_user_info_event",
                maps
            )
            TCAgent.onEvent(
                ChatApplication.getInstance(),
                "setting_user_info_event",
                "show_setting_user_info_page",
                maps
            )
        } catch (e: Exception) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 101 with RESULT_OK is handled; a cancelled pick or an empty result
        // list leaves the form unchanged.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                // EasyPhotos returns the selection under this key, and only the first photo is
                // used: picking three photos uploads just resultPhotos[0].
                val resultPhotos =
                    data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult") as List<Photo>?
                if (!resultPhotos.isNullOrEmpty()) {
                    // The loading dialog is shown before the upload call starts.
                    showLoadingDialog()
                    mViewModel.uploadAvatar(this, File(resultPhotos[0].path))
                    LogUtils.d(resultPhotos[0].path)
                }
            }
        }
    }

    /**
     * Enables submit only when the avatar view carries a tag under R.id.avatar_image_3 (the uploaded path), the
     * name and birthday are non-blank, and getSelectedGender is not 0.
     */
    fun updateLoginButton(activity: AddInfoActivity) {
        val avatarUrl = activity.mBinding.avatarImage.getTag(R.id.avatar_image_3)
        val name = activity.mBinding.editText.text
        val date = activity.mBinding.titleText.text
        // isDateInvalid holds the gender test and is true when getSelectedGender returns 0; the
        // birthday test is the blank check on titleText.
        val isDateInvalid = activity.getSelectedGender() == 0
        val isButtonDisabled =
            (avatarUrl == null) || name.isNullOrBlank() || date.isNullOrBlank() || isDateInvalid
        // Example: with the avatar tag set, name "ab", a birthday text and secondBox selected, all
        // four tests pass and subtitleText is enabled; clearing the name disables it again on that
        // keystroke.
        activity.mBinding.subtitleText.isEnabled = !isButtonDisabled
    }

    /**
     * Checks tvValue before secondBox, so if both are selected the result is 1; 0 means neither is
     * selected, which keeps submit disabled.
     */
    fun getSelectedGender(): Int {
        return if (mBinding.tvValue.isSelected) {
            1
        } else if (mBinding.secondBox.isSelected) {
            2
        } else {
            0
        }
    }

    /**
     * Blocks any insertion that contains a character other than an ASCII letter, a digit, an
     * underscore or a CJK ideograph from U+4E00 to U+9FA5. Returning "" drops the whole inserted
     * text, and returning null keeps it as typed.
     */
    internal class NameInputFilter : InputFilter {
        private var pattern: Pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]")
        override fun filter(
            source: CharSequence,
            start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
        ): CharSequence? {
            // The matcher scans all of source, not just start..end; pasting "ab c" is rejected
            // entirely because of the space, while typing "a" passes.
            val matcher: Matcher = pattern.matcher(source)
            if (matcher.find()) {
                return ""
            }
            return null
        }
    }
}
