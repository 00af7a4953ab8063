/*
 * Settings screen: rows pass action codes 0 to 7 to SettingsClickListener, which closes the screen
 * or opens account, notification settings, Play store, email, about, logout or block list. The
 * do-not-disturb switch forwards changes to the view model and starts from the user model's
 * dntDisturb. onResume shows the notification-settings row only while notifications are off.
 */
package com.almefen.chat.wowed.android.mine.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import app.login.sdk.ActivityStack
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.login.view.activity.LoginHomeActivity
import com.almefen.chat.wowed.android.mine.viewmodel.SettingViewModel
import app.ui.binding.AbstractSwitchSettingBinding
import e.a.a.a.a.f.b.event.EventModel
import app.util2.openEmailClient
import app.util2.startGooglePlay
import androidx.core.app.NotificationManagerCompat

class SettingsActivity: BaseActivity<AbstractSwitchSettingBinding, SettingViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.iconImage.setOnClickListener(SettingsClickListener(0, this))

        binding.layout10.setOnClickListener(SettingsClickListener(1, this))
        binding.layout13.setOnClickListener(SettingsClickListener(2, this))
        binding.layout12.setOnClickListener(SettingsClickListener(3, this))
        binding.layout11.setOnClickListener(SettingsClickListener(4, this))

        // Every change of the switch is forwarded to the view model.
        binding.switchButton.setOnCheckedChangeListener { isChecked ->
            viewModel.switchNotDisturb(isChecked)
        }

        binding.layout1.setOnClickListener(SettingsClickListener(5, this))

        binding.vLogout.setOnClickListener(SettingsClickListener(6, this))
        // requireViewById throws if the layout has no v_block_list view.
        requireViewById<View>(R.id.v_block_list).setOnClickListener(SettingsClickListener(7, this))

        // With no user model, the switch keeps the state from the layout.
        viewModel.mUserModel?.apply {
            // Only a value of 1 counts as on; any other value leaves the switch off.
            binding.switchButton.checked = dntDisturb == 1
        }

    }

    override fun onResume() {
        super.onResume()
        // The notification settings entry is hidden while the check passes
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            binding.layout13.visibility = View.GONE
        } else {
            binding.layout13.visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_settings
    }

    /**
     * kind picks the action, 0 to 7. Any other value does nothing.
     */
    class SettingsClickListener(
            private val kind: Int,
            private val activity: SettingsActivity
    ): View.OnClickListener {
        override fun onClick(view: View) {
            when (kind) {
                0 -> activity.finish()
                1 -> AccountActivity.start(activity)
                // Opens this app's notification settings; on Android O and later it adds the
                // platform extras, and the app_package/app_uid pair goes on every version.
                2 -> {
                    val applicationInfo = activity.applicationInfo
                    try {
                        val intent = Intent()
                        // NEW_TASK opens the system screen in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                            intent.putExtra("android.intent.extra.CHANNEL_ID", applicationInfo.uid)
                        }
                        intent.putExtra("app_package", activity.packageName)
                        intent.putExtra("app_uid", applicationInfo.uid)
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        // Fall back to the app details screen
                        e.printStackTrace()
                        val intent = Intent()
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        // A package URI tells the details screen which app to show.
                        val uri = Uri.fromParts("package", activity.packageName, null)
                        intent.data = uri
                        activity.startActivity(intent)
                    }
                }
                3 -> {
                    val packageName = activity.packageName
                    startGooglePlay(activity, packageName)
                }
                4 -> openEmailClient(activity, activity.getString(R.string.contact_email))
                5 -> {
                    activity.startActivity(Intent(activity, AboutActivity::class.java))
                }
                6 -> {
                    // Disabled first so a second tap cannot start the logout again.
                    view.isEnabled = false
                    // Only these four keys are removed; all other stored values stay.
                    MMKV.defaultMMKV()?.remove("has_login")
                    MMKV.defaultMMKV()?.remove("following_ids")
                    MMKV.defaultMMKV()?.remove("first_recharge")
                    MMKV.defaultMMKV()?.remove("recharge_count_time")

                    // The login screen is started and the logout event posted before
                    // ActivityStack.finishAll runs.
                    LoginHomeActivity.start(activity)
                    ChatApplication.getInstance().configHelper.toastEvents.postValue(
                        EventModel("login_status_changed", false))
                    ActivityStack.finishAll()
                }
                7 -> activity.startActivity(Intent(activity, BlockedListActivity::class.java))
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
