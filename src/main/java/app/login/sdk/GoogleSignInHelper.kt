package app.login.sdk

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.almefen.chat.wowed.android.R
import app.analytics.Analytics
import com.blankj.utilcode.util.LogUtils
import java.util.ArrayList
import java.util.HashSet
import java.util.Objects

object GoogleSignInHelper {
    var loginCallback: ((String) -> Unit)? = null
    var signInOptions: GoogleSignInOptions? = null

    fun signIn(activity: Activity, callback: ((String) -> Unit)?) {
        // Any result other than 0 stops sign-in with a toast, before the options or the callback
        // are touched.
        if (e.k.a.f.c.c.d_3.b(activity, e.k.a.f.c.d.a_4) != 0) {
            ToastUtils.showShort("Your device did not install Google Service")
            return
        }
        try {
            // Options are built once and kept for the life of this object, so later calls reuse
            // them unchanged.
            if (signInOptions == null) {
                // Default sign-in options extended with an id token for the server client id
                val defaultOptions = GoogleSignInOptions.p
                Objects.requireNonNull(defaultOptions, "null reference")
                val scopes = HashSet(defaultOptions.b_3)
                val serverAuthCodeRequested = defaultOptions.e_4
                val forceCodeForRefreshToken = defaultOptions.f
                val existingServerClientId = defaultOptions.g
                val account: Account? = defaultOptions.c
                val hostedDomain = defaultOptions.h
                val extensions: Map<Int, GoogleSignInOptionsExtensionParcelable> = GoogleSignInOptions.J0(defaultOptions.i)
                val logSessionId = defaultOptions.j
                val serverClientId = activity.getString(R.string.web_client_id)
                e.k.a.b.g.r.i.e_2.r(serverClientId)
                // This sits inside the try, so any exception while building the options shows the
                // "Google sign in failed" toast.
                e.k.a.b.g.r.i.e_2.l(existingServerClientId == null || existingServerClientId == serverClientId, "two different server client ids provided")
                scopes.add(GoogleSignInOptions.l)
                if (scopes.contains(GoogleSignInOptions.o)) {
                    val redundantScope: Scope = GoogleSignInOptions.n
                    if (scopes.contains(redundantScope)) {
                        scopes.remove(redundantScope)
                    }
                }
                if (account == null || scopes.isNotEmpty()) {
                    scopes.add(GoogleSignInOptions.m)
                }
                signInOptions = GoogleSignInOptions(3, ArrayList(scopes), account, true, serverAuthCodeRequested,
                    forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId)
            }
            // The callback is replaced on every call, so an earlier pending sign-in reports to the
            // newest callback.
            loginCallback = callback
            signInOptions?.let { options ->
                val client = e.k.a.f.b.a.i.a(activity, options)
                val intent = client.d()
                // 2457 must match the request code checked in onActivityResult.
                activity.startActivityForResult(intent, 2457)
            }
        } catch (e: Exception) {
            ToastUtils.showShort("Google sign in failed", e)
        }
    }

    fun onActivityResult(requestCode: Int, data: Intent?) {
        // Results with any other request code are ignored.
        if (requestCode == 2457) {
            // Build the sign-in result from the returned intent extras
            val result = if (data == null) {
                e.k.a.f.b.a.i.b(null, Status.g)
            } else {
                // Without an account, the returned status is used if present, otherwise Status.g.
                val status = data.getParcelableExtra<Status>("googleSignInStatus")
                val signInAccount = data.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")
                if (signInAccount == null) {
                    e.k.a.f.b.a.i.b(null, status ?: Status.g)
                } else {
                    // When an account is present, the returned status is ignored and Status.e_4 is
                    // used.
                    e.k.a.f.b.a.i.b(signInAccount, Status.e_4)
                }
            }
            val resultAccount = result.b
            val task: e.k.a.f.j.h<GoogleSignInAccount> = if (result.a.I0() && resultAccount != null) {
                e.k.a.f.c.m.t.b.D(resultAccount)
            } else {
                e.k.a.f.c.m.t.b.C(e.k.a.b.g.r.i.e_2.U(result.a))
            }
            try {
                val account = task.m(e.k.a.f.c.j.b::class.java)
                // A null account or null id token throws here and falls into the catch, so
                // loginCallback only ever receives a non-null token.
                val idToken = account?.idToken!!
                loginCallback?.invoke(idToken)
            } catch (e: Exception) {
                LogUtils.i("Google sign in failed", e)
                // The reason is logged only if the exception has a localized message.
                e.localizedMessage?.let {
                    Analytics.logEvent(eventId = "login_event", key = "google_login_failure_reason", value = it)
                }
            }
        }
    }

}
