package com.almefen.chat.wowed.android.login

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.EditText
import app.login.sdk.ActivityStack
import com.almefen.chat.wowed.android.follow
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity
import com.almefen.chat.wowed.android.login.model.PhoneLoginModel
import com.almefen.chat.wowed.android.login.view.activity.InputPhoneActivity
import com.almefen.chat.wowed.android.login.view.activity.InputVerifyCodeActivity
import com.almefen.chat.wowed.android.login.view.activity.LoginHomeActivity
import com.almefen.chat.wowed.android.login.view.activity.SplashActivity
import com.almefen.chat.wowed.android.until
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The phone number the earlier screens leave in the shared login model. */
internal fun enterPhone(tel: String, area: Int = 1): PhoneLoginModel = ActivityStack.phoneLoginModel.apply {
    this.tel = tel; countryTelArea = area; countryCode = "US"; captcha = ""; password = ""
}

/** Starting a screen the manifest does not declare fails from here on, as on a device. */
internal fun checkManifest() = shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)

/** The login screen the app opens from its start without a saved login, with the manifest check on. */
internal fun loginFromSplash(): ActivityController<LoginHomeActivity> {
    checkManifest()
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    until { shadowOf(splash).peekNextStartedActivity() != null }
    return Robolectric.buildActivity(LoginHomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
}

/** Submits [tel] on the phone screen [from] opened, and waits for the screen it opens next. */
internal fun submitPhone(from: Activity, tel: String): InputPhoneActivity = follow(from, InputPhoneActivity::class.java).also {
    it.mBinding.editText.setText(tel)
    it.mBinding.firstBox.performClick()
    until { shadowOf(it).peekNextStartedActivity() != null }
}

/** Types the code the server sent (the stand-in also answers it) on the code screen [from] opened. */
internal fun typeSentCode(from: Activity): InputVerifyCodeActivity = follow(from, InputVerifyCodeActivity::class.java).also {
    until { it.mViewModel.mCaptchaLiveData.value != null }
    (it.mBinding.codeInputView.getChildAt(1) as EditText).setText(it.mViewModel.mCaptchaLiveData.value)
    until { shadowOf(it).peekNextStartedActivity() != null }
}

/**
 * Takes the user back to the login screen [from] started, as its manifest launch mode has Android do (a
 * single-task screen gets the intent in onNewIntent, otherwise a new screen opens), and opens Home from there.
 */
internal fun backToLogin(from: Activity, login: ActivityController<LoginHomeActivity>): HomeActivity {
    val intent = shadowOf(from).nextStartedActivity
    check(intent.component!!.className == LoginHomeActivity::class.java.name) { "started ${intent.component}" }
    val singleTask = from.packageManager.getActivityInfo(intent.component!!, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
    val shown = if (singleTask) login.newIntent(intent).get() else Robolectric.buildActivity(LoginHomeActivity::class.java, intent).setup().get()
    return follow(shown, HomeActivity::class.java)
}

internal fun installFacebook(from: Activity) = shadowOf(from.packageManager).installPackage(PackageInfo().apply {
    packageName = "com.facebook.katana"
    applicationInfo = ApplicationInfo().apply { packageName = "com.facebook.katana"; enabled = true }
})
