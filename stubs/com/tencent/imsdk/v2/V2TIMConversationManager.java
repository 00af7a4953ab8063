// Stands in for com.tencent.imsdk.v2.V2TIMConversationManager of Tencent IM (imsdk): the logged-in
// user's one-to-one conversations on the in-process IM server (InProcessImServer).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    volatile V2TIMConversationListener listener;

    /** The one listener that hears of new and changed conversations; replaces the previous one. */
    public void setConversationListener(V2TIMConversationListener listener) {
        this.listener = listener;
    }

    /** Up to count conversations from position nextSeq, the one with the newest message first. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String login = V2TIMManager.getInstance().loginUser();
        if (login == null) {
            InProcessImServer.error(callback, InProcessImServer.ERR_USER_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all = InProcessImServer.conversations(login);
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = (int) Math.min((long) from + Math.max(count, 0), all.size());
        InProcessImServer.success(callback, new V2TIMConversationResult(new ArrayList<>(all.subList(from, to))));
    }

    /** Deletes the conversation and its messages; an unknown ID is no error. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String login = V2TIMManager.getInstance().loginUser();
        if (login == null) {
            InProcessImServer.error(callback, InProcessImServer.ERR_USER_NOT_LOGGED_IN, "not logged in");
            return;
        }
        InProcessImServer.delete(login, conversationID);
        InProcessImServer.success(callback);
    }
}
