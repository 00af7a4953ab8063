/*
 * Starts Google sign-in and turns its result into an id token. signIn stores the callback and
 * launches the sign-in intent with request code 2457. The host activity must then forward its
 * result to onActivityResult, which matches that code and hands the id token to the stored
 * callback.
 */
package app.login.sdk

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.almefen.chat.wowed.android.R
import app.analytics.Analytics
import com.blankj.utilcode.util.LogUtils
import java.util.ArrayList
import java.util.HashSet
import java.util.Objects

object GoogleSignInHelper {
    /**
     * Each signIn call overwrites this, so only the most recent caller receives a token.
     */
    var loginCallback: ((String) -> Unit)? = null
    /**
     * Built on the first signIn and reused afterwards, so the web client id is read once per
     * process.
     */
    var signInOptions: GoogleSignInOptions? = null

    fun signIn(activity: Activity, callback: ((String) -> Unit)?) {
        // Any status other than success stops here, before the callback is stored or an intent is
        // launched.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) != 0) {
            ToastUtils.showShort("Your device did not install Google Service")
            return
        }
        try {
            if (signInOptions == null) {
                // Default sign-in options extended with an id token for the server client id
                val serverClientId = activity.getString(R.string.web_client_id)
                signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(serverClientId).requestEmail().build()
            }
            loginCallback = callback
            signInOptions?.let { options ->
                val client = GoogleSignIn.getClient(activity, options)
                val intent = client.signInIntent
                activity.startActivityForResult(intent, 2457)
            }
        } catch (e: Exception) {
            ToastUtils.showShort("Google sign in failed", e)
        }
    }

    fun onActivityResult(requestCode: Int, data: Intent?) {
        if (requestCode == 2457) {
            // Read the sign-in result from the returned intent
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)
                // A missing account or id token throws here, so the catch below handles it instead
                // of the callback.
                val idToken = account?.idToken!!
                loginCallback?.invoke(idToken)
            } catch (e: Exception) {
                LogUtils.i("Google sign in failed", e)
                e.localizedMessage?.let {
                    Analytics.logEvent(eventId = "login_event", action = "google_login_failure_reason", value = it)
                }
            }
        }
    }

}
