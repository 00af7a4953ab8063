// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth, package
// com.google.android.gms.auth.api.signin, with the few gms common/tasks classes it returns),
// which needs Google Play services. The sign-in service is not rebuilt: the sign-in intent
// carries the one local account of this device (its id from the device's ANDROID_ID, its id
// token a SHA-256 of the server client id and that id), internal.SignInHubActivity hands it
// back as the activity result, and getSignedInAccountFromIntent reads it from there.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static final String EXTRA_ACCOUNT = "googleSignInAccount";
    private static final int INTERNAL_ERROR = 8, SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return Tasks.forException(new ApiException(new Status(INTERNAL_ERROR)));
        }
        GoogleSignInAccount account = data.getParcelableExtra(EXTRA_ACCOUNT);
        if (account == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        return Tasks.forResult(account);
    }
}
