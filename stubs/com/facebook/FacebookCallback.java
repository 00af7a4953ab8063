// Stand-in for com.facebook.FacebookCallback of Facebook Login (facebook-common/facebook-login
// 12.0.1, which facebook-core does not hold); see com.facebook.login.LoginManager.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
