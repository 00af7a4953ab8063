/*
 * Screen where the user enters a phone number, either to bind a phone or for the
 * forgot/reset-password flow, chosen by the VerifyCodeType extra that start passes in. onCreate
 * attaches the click, text-change and registration-status callbacks, and sets the headings for the
 * mode. It then picks a default country from the SIM's ISO country code and falls back to "US".
 * The chosen country is kept in country and drawn by showCountry. A RESULT_OK result for request
 * code 101 replaces it.
 */
package com.almefen.chat.wowed.android.login.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.TelephonyManager
import app.login.listener.PhoneNextObserver
import app.login.listener.PhoneTextWatcher
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.login.model.CountryModel
import com.almefen.chat.wowed.android.login.viewmodel.InputPhoneViewModel
import com.almefen.chat.wowed.android.mine.model.VerifyCodeType
import app.ui.binding.EditBaseBinding
import app.util2.getIconResourceId
import unnamed.InputPhoneClickListener
import java.util.Locale

class InputPhoneActivity : BaseActivity<EditBaseBinding, InputPhoneViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context, verifyCodeType: VerifyCodeType) {
            // The extra key must match the one onCreate reads back, and VerifyCodeType travels as
            // a Serializable.
            context.startActivity(Intent(context, InputPhoneActivity::class.java).apply {
                putExtra("verify_code_type", verifyCodeType)
            })
        }

    }

    lateinit var verifyCodeType: VerifyCodeType //页面依赖值
    lateinit var country: CountryModel //选择中的国家

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.cornerImage.setOnClickListener(InputPhoneClickListener(0, this))
        mBinding.boxContainer.setOnClickListener(InputPhoneClickListener(1, this))
        mBinding.firstBox.setOnClickListener(InputPhoneClickListener(2, this))
        mBinding.editText.addTextChangedListener(PhoneTextWatcher(this))
        mViewModel.isRegisterLiveData.observe(this, PhoneNextObserver(this))
        //verify_code_type
        verifyCodeType = intent.getSerializableExtra("verify_code_type") as VerifyCodeType
        // Any type other than BIND gets the forgot-password and reset-password texts.
        if (VerifyCodeType.BIND == verifyCodeType) {//绑定手机
            mBinding.thirdBox.text = getString(R.string.mine_bind_cellphone_numeric)
            mBinding.secondBox.text = getString(R.string.points_not_bind)
        } else {
            mBinding.thirdBox.text = getString(R.string.forgot_input_phone)
            mBinding.secondBox.text = getString(R.string.reset_password)
        }
        //默认选择国家
        val tealManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Uppercased so it can be compared with the codes used as map keys.
        val code = tealManager.simCountryIso.uppercase(Locale.getDefault())
        val countries = mutableMapOf<String, CountryModel>()
        resources.getStringArray(R.array.all_country).forEach {
            // Part 0 is parsed as an Int and passed as the third constructor argument. Parts 1 and
            // 2 fill the first two. A non-numeric part 0 or fewer than three parts throws. An
            // entry whose code is already in the map overwrites the earlier one.
            val strings = it.split(":")
            val countryModel = CountryModel(strings[1], strings[2], strings[0].toInt())
            countries[countryModel.code] = countryModel
        }
        // The !! requires the array to contain a "US" entry whenever the SIM code matches no key.
        country = countries[code] ?: countries["US"]!!
        showCountry(country)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 101 with RESULT_OK changes the country. The !! throws if that result
        // has no selected_country extra.
        if (101 == requestCode && Activity.RESULT_OK == resultCode) {
            country = data?.getParcelableExtra("selected_country")!!
            showCountry(country)
        }
    }

    /**
     * Shows the dial code with a leading '+', so telArea 86 displays "+86". The flag icon is
     * looked up by the country code.
     */
    fun showCountry(countryModel: CountryModel) {
        mBinding.titleText.text = "+" + countryModel.telArea
        mBinding.avatarImage.setImageResource(getIconResourceId(countryModel.code))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_input_phone
    }

}
