// Stands in for com.tencent.imsdk.v2.V2TIMConversationListener of Tencent IM (imsdk): conversation
// changes of the logged-in user.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
