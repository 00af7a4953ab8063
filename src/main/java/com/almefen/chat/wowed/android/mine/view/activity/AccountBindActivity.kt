/*
 * Shows the detail screen for one linked account type and offers only the actions that fit it. The
 * start helper passes the type as a serializable extra and the bindings map, keyed by type index,
 * as a JSON string. onCreate reads both back and decides which frames to show. For a phone account
 * it shows either the bind frame or the two change frames, depending on whether a number is
 * stored. For other types it shows the unbind frame with the bound user name. An observer on the
 * view model's unbind result is registered last.
 */
package com.almefen.chat.wowed.android.mine.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.mine.model.AccountType
import com.almefen.chat.wowed.android.mine.model.BindModel
import com.almefen.chat.wowed.android.mine.viewmodel.BindViewModel
import app.activity.callback.AccountBindFinishHandler
import app.activity.callback.AccountBindUnbindClickListener
import app.dialog.ConfirmDialog
import app.ui.binding.FrameGridBinding
import unnamed.AccountBindClickListener

class AccountBindActivity : BaseActivity<FrameGridBinding, BindViewModel>() {

    companion object {
        fun start(context: Context, accountType: AccountType, map: Map<Int, BindModel?>) {
            val intent = Intent(context, AccountBindActivity::class.java)
            intent.putExtra("account_type", accountType)
            // The map travels as JSON and is parsed back in onCreate with a TypeToken of the same
            // map type.
            intent.putExtra("account_map", GsonUtils.toJson(map))
            context.startActivity(intent)
        }
    }

    lateinit var accountType: AccountType
    lateinit var accountMap: Map<Int, BindModel?>
    lateinit var mTipsDialog: ConfirmDialog

    override fun getLayoutId() = R.layout.activity_account_bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTipsDialog = ConfirmDialog(this)
        // Three frames share one listener class and are told apart by the integer code. frameFour
        // gets the separate unbind listener.
        mBinding.leftIcon.setOnClickListener(AccountBindClickListener(0, this))
        mBinding.frameOne.setOnClickListener(AccountBindClickListener(1, this))
        mBinding.frameFour.setOnClickListener(AccountBindUnbindClickListener(this))
        mBinding.frameThree.setOnClickListener(AccountBindClickListener(2, this))
        mBinding.frameTwo.setOnClickListener(AccountBindClickListener(3, this))
        // The non-null cast throws if the extra is absent, so this screen must be opened through
        // start.
        accountType = intent.getSerializableExtra("account_type") as AccountType
        val map = intent.getStringExtra("account_map")
        accountMap = GsonUtils.fromJson(map, object : TypeToken<Map<Int, BindModel?>?>() {}.type)

        if (AccountType.PHONE == accountType) {
            mBinding.subtitleView.text = getString(R.string.bind_sms_account)
            mBinding.rightIcon.setImageResource(R.drawable.drawer_ic_tel)
            // A null model or an empty tel means no phone is stored. Then only the bind frame is
            // shown, with the unbind label as the title. Otherwise frameThree and frameTwo appear
            // and the title is built from area and number: area 44 and tel 7000000000 give "+44
            // 7000000000".
            if (viewModel.mUserModel?.tel.isNullOrEmpty()) {
                mBinding.frameOne.visibility = View.VISIBLE
                mBinding.titleView.text = getString(R.string.unbind)
            } else {
                mBinding.frameThree.visibility = View.VISIBLE
                mBinding.frameTwo.visibility = View.VISIBLE
                mBinding.titleView.text = "+${viewModel.mUserModel?.countryTelArea} ${viewModel.mUserModel?.tel}"
            }
        } else {
            mBinding.frameFour.visibility = View.VISIBLE
            // The binding is looked up by the type's index; a missing entry or null name leaves
            // the title empty. Any non-phone type other than GOOGLE gets the Facebook label and
            // icon.
            mBinding.titleView.text = accountMap[accountType.index]?.puserName ?: ""
            if (AccountType.GOOGLE == accountType) {
                mBinding.subtitleView.text = getString(R.string.google)
                mBinding.rightIcon.setImageResource(R.drawable.drawer_ic_google)
            } else {
                mBinding.subtitleView.text = getString(R.string.fb)
                mBinding.rightIcon.setImageResource(R.drawable.drawer_ic_fb)
            }
        }
        viewModel.mUnbindOtherLiveData.observe(this, AccountBindFinishHandler(this))
    }
}
