// Stand-in for Google Sign-In (play-services-auth); see com.google.android.gms.auth.api.signin.GoogleSignIn.
// The sign-in screen: it hands the account its intent carries back to the caller as the result.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtras(getIntent()));
        finish();
    }
}
