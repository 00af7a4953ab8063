// Stands in for com.tencent.imsdk.v2.V2TIMConversation of Tencent IM (imsdk): a snapshot of one
// one-to-one conversation ("c2c_" + the other user's ID) of the logged-in user.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;

    private final String userID;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(String userID, int unreadCount, V2TIMMessage lastMessage) {
        this.userID = userID;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
    }

    public int getType() {
        return V2TIM_C2C;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public String getUserID() {
        return userID;
    }

    /** The other user's nickname, or their ID when they have none. */
    public String getShowName() {
        String nickname = InProcessImServer.profile(userID, 0);
        return nickname == null || nickname.isEmpty() ? userID : nickname;
    }

    public String getFaceUrl() {
        return InProcessImServer.profile(userID, 1);
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
