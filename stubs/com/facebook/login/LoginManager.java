// Stand-in for Facebook Login (com.facebook.android:facebook-login 12.0.1, package
// com.facebook.login), which signs in through the Facebook app or a web dialog. The sign-in
// service is not rebuilt: a login completes at once for a local account of this device (its user
// id from the device's ANDROID_ID, its token a SHA-256 of the app and that id), and the callback
// registered last gets the access token on the main thread, as after the real dialog.
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class LoginManager {
    private static LoginManager instance;
    private volatile FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        String appId = FacebookSdk.isInitialized() ? FacebookSdk.getApplicationId() : activity.getPackageName();
        String userId = deviceAccountId(activity);
        long now = System.currentTimeMillis();
        AccessToken token = new AccessToken(sha256(appId + ":" + userId), appId, userId, permissions,
                Collections.emptyList(), Collections.emptyList(), AccessTokenSource.FACEBOOK_APPLICATION_WEB,
                new Date(now + TimeUnit.DAYS.toMillis(60)), new Date(now), new Date(now + TimeUnit.DAYS.toMillis(90)), null);
        FacebookCallback<LoginResult> target = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onSuccess(new LoginResult(token));
            }
        });
    }

    /** The device's ANDROID_ID, else an id made once and kept in the app's preferences. */
    private static String deviceAccountId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null || id.isEmpty()) {
            android.content.SharedPreferences prefs = context.getSharedPreferences("com.facebook.login.local", Context.MODE_PRIVATE);
            id = prefs.getString("id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("id", id).apply();
            }
        }
        return id;
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
