// Stands in for com.tencent.imsdk.v2.V2TIMManager of Tencent IM (imsdk), whose native libraries do
// not load under Robolectric: init, login and logout of this process's one client of the
// in-process IM server (InProcessImServer), and its message and conversation managers. The userSig
// is required but not verified: the secret that signs it belongs to the IM service.
package com.tencent.imsdk.v2;

import android.content.Context;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private boolean initialized;
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    /** False for an invalid app ID; otherwise the listener hears the connection come up. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        if (sdkAppID <= 0) {
            return false;
        }
        synchronized (this) {
            initialized = true;
        }
        if (listener != null) {
            InProcessImServer.post(() -> {
                listener.onConnecting();
                listener.onConnectSuccess();
            });
        }
        return true;
    }

    public synchronized void unInitSDK() {
        initialized = false;
        loginUser = null;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        synchronized (this) {
            if (!initialized) {
                InProcessImServer.error(callback, InProcessImServer.ERR_SDK_NOT_INITIALIZED, "sdk not init");
                return;
            }
            if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
                InProcessImServer.error(callback, InProcessImServer.ERR_INVALID_PARAMETERS, "userID or userSig is empty");
                return;
            }
            loginUser = userID;
        }
        InProcessImServer.success(callback);
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
        }
        InProcessImServer.success(callback);
    }

    /** The logged-in user's ID, or null. */
    synchronized String loginUser() {
        return loginUser;
    }
}
