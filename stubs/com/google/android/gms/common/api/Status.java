// Stand-in for Google Sign-In (play-services-auth); see com.google.android.gms.auth.api.signin.GoogleSignIn.
package com.google.android.gms.common.api;

public final class Status {
    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }
}
