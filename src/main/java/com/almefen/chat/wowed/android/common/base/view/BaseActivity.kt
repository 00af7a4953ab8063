/*
 * Base for data-binding activities. onCreate sets a transparent status bar, inflates getLayoutId
 * into mBinding, and creates the view model whose class is read from the subclass's second generic
 * argument. The view model's mShowLoading flag drives one reused LoadingDialog. Level-up events
 * from the application's config helper open a LevelUpDialog only while resumed is true. mBinding
 * and mViewModel are lateinit, so they are readable only after onCreate. The activity adds itself
 * to ActivityStack on create and removes itself on destroy.
 */
package com.almefen.chat.wowed.android.common.base.view

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.adjust.sdk.Adjust
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.common.base.viewmodel.GlobalViewModel
import com.almefen.chat.wowed.android.home.viewmodel.LevelUpModel
import app.ui.dialog2.LevelUpDialog
import app.ui.dialog2.LoadingDialog
import app.gartevia.dialog.GarteViaFragment
import app.login.sdk.ActivityStack
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.NotchUtils
import app.util2.trackEvent
import java.lang.reflect.ParameterizedType
import java.text.SimpleDateFormat
import java.util.Objects
import kotlin.math.max

/**
 * activity base
 */
abstract class BaseActivity<DB : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mBinding: DB
    lateinit var mViewModel: VM
    val binding: DB get() = mBinding
    val viewModel: VM get() = mViewModel
    /**
     * Set true in onResume and false in onPause; it gates level-up dialogs so they appear only
     * while the activity is in the foreground.
     */
    var resumed = false

    /**
     * Default type passed to showLoadingDialog, filled from getLoadingStyle during onCreate.
     */
    @JvmField var loadingStyle: Int = 0
    var loadingDialog: LoadingDialog? = null

    abstract fun getLayoutId(): Int


    /**
     * Resolved on first access from the application's shared ViewModel provider, so activities
     * share one GlobalViewModel; throws with "error application" if the Application is not a
     * ChatApplication.
     */
    private val globalViewModelLazy = lazy {
        val application = Objects.requireNonNull<ChatApplication>(application as? ChatApplication, "error application")
        application.getAppViewModelProvider()[GlobalViewModel::class.java]
    }

    val globalViewModel: GlobalViewModel get() = globalViewModelLazy.value
    val appViewModel: GlobalViewModel get() = globalViewModel

    open var notchHeight = 0

    /**
     * dismiss loading dialog
     */
    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    // shows the first recharge dialog at most once a day to users who have not recharged
    @SuppressLint("SimpleDateFormat")
    fun checkGarteVia() {
        mViewModel.mUserModel?.apply {
            if (!isRecharged) {
                val todayString =
                    SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())
                kotlin.run {
                    MMKV.defaultMMKV()?.putInt("recharge_count_time", 300)
                }
                val garteViaString =
                    MMKV.defaultMMKV()?.getString("first_recharge", "")
                // The stored day is overwritten with today before the dialog shows, so a later
                // call on the same day skips it.
                if (garteViaString != todayString) {
                    kotlin.run {
                        MMKV.defaultMMKV()?.putString("first_recharge", todayString)
                    }
                    trackEvent("first_purchase", "dau",
                        garteViaString)
                    GarteViaFragment()
                        .show(
                            supportFragmentManager,
                            "first_recharge_dialog"
                        )
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.activities.add(this)
        val statusBar = ImmersionBar.with(this)
        statusBar.barParams.statusBarColor = getColor(android.R.color.transparent)
        statusBar.statusBarDarkFont(useDarkStatusBar(), .2f)
        statusBar.init()
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mBinding.lifecycleOwner = this
        // the view model class is the second type argument of the concrete activity
        mViewModel = ViewModelProvider(this).get(
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        )

        loadingStyle = getLoadingStyle()
        // True shows the dialog with the default loadingStyle and false dismisses it.
        mViewModel.mShowLoading.observe(this) {
            if (it) showLoadingDialog()
            else dismissLoading()
        }

        ChatApplication.instance.configHelper.dialogEvents.observe(this, Observer {
            // Other keys are ignored and subclasses can refuse through canShowLevelUp; the value
            // is cast to LevelUpModel, so any other payload type throws ClassCastException.
            if (it.key == "show_level_event" && resumed && canShowLevelUp()) {
                LevelUpDialog(this).showLevelUp(it.value as LevelUpModel)
            }
        })
        // the larger of the notch height and the status bar height
        notchHeight = max(if (NotchUtils.hasNotchScreen(this)) NotchUtils.getNotchHeight(this) else 0, ImmersionBar.getStatusBarHeight(this))
    }

    override fun onDestroy() {
        ActivityStack.activities.remove(this)
        // Closes any open loading dialog before the activity is torn down.
        dismissLoading()
        super.onDestroy()
    }

    override fun onPause() {
        resumed = false
        super.onPause()
        Adjust.onPause()
    }

    override fun onResume() {
        resumed = true
        super.onResume()
        Adjust.onResume()
    }

    open fun useDarkStatusBar(): Boolean {
        return true
    }

    open fun canShowLevelUp() = true

    open fun getLoadingStyle() = 0

    @JvmOverloads
    fun showLoadingDialog(loadingType: Int = loadingStyle) {
        // The dialog is created once and reused; each call sets its type before showing, so one
        // instance can switch styles.
        if (loadingDialog == null) loadingDialog = LoadingDialog(this)
        loadingDialog?.apply {
            this.loadingType = loadingType
            show()
        }
    }

    companion object {
        /**
         * Static accessors that let Java callers reach the lateinit binding and view model.
         */
        @JvmStatic
        fun <DB : ViewDataBinding> getBinding(activity: BaseActivity<DB, *>): DB = activity.mBinding

        @JvmStatic
        fun <VM : BaseViewModel> getViewModel(activity: BaseActivity<*, VM>): VM = activity.mViewModel
    }
}
