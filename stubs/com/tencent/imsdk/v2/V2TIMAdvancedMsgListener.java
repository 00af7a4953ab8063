// Stands in for com.tencent.imsdk.v2.V2TIMAdvancedMsgListener of Tencent IM (imsdk): new messages
// for the logged-in user.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
