// Stands in for com.tencent.imsdk.v2.V2TIMMessageManager of Tencent IM (imsdk): creates messages,
// sends them through the in-process IM server (InProcessImServer), reads one-to-one history and
// marks it read, for the user logged in with V2TIMManager.
package com.tencent.imsdk.v2;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return V2TIMMessage.text(text);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return V2TIMMessage.custom(data, description, extension);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return V2TIMMessage.image(imagePath);
    }

    /** duration in seconds. */
    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return V2TIMMessage.sound(soundPath, duration);
    }

    /**
     * Sends a one-to-one message to receiver (groups are not served); returns its ID. Priority and
     * push info do not apply in process; an onlineUserOnly message is delivered but not stored.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, Object offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        if (message == null) {
            InProcessImServer.error(callback, InProcessImServer.ERR_INVALID_PARAMETERS, "message is null");
            return null;
        }
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SENDING;
        String login = V2TIMManager.getInstance().loginUser();
        String file = message.filePath();
        if (login == null) {
            fail(message, callback, InProcessImServer.ERR_USER_NOT_LOGGED_IN, "not logged in");
        } else if (receiver == null || receiver.isEmpty()) {
            fail(message, callback, InProcessImServer.ERR_INVALID_PARAMETERS,
                    groupID != null && !groupID.isEmpty() ? "group messages are not served" : "receiver is empty");
        } else if ((message.getImageElem() != null || message.getSoundElem() != null)
                && (file == null || !new File(file).isFile())) {
            fail(message, callback, InProcessImServer.ERR_INVALID_PARAMETERS, "file not found: " + file);
        } else {
            InProcessImServer.send(login, receiver, message, onlineUserOnly);
            if (callback != null) {
                if (file != null) {
                    InProcessImServer.post(() -> callback.onProgress(100));
                }
                InProcessImServer.success(callback, message);
            }
        }
        return message.getMsgID();
    }

    private static void fail(V2TIMMessage message, V2TIMSendCallback<V2TIMMessage> callback, int code, String desc) {
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
        InProcessImServer.error(callback, code, desc);
    }

    /** Up to count messages with userID older than lastMsg (the newest if null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String login = V2TIMManager.getInstance().loginUser();
        if (login == null) {
            InProcessImServer.error(callback, InProcessImServer.ERR_USER_NOT_LOGGED_IN, "not logged in");
        } else {
            InProcessImServer.success(callback, InProcessImServer.history(login, userID, count, lastMsg));
        }
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String login = V2TIMManager.getInstance().loginUser();
        if (login == null) {
            InProcessImServer.error(callback, InProcessImServer.ERR_USER_NOT_LOGGED_IN, "not logged in");
            return;
        }
        InProcessImServer.markRead(login, userID);
        InProcessImServer.success(callback);
    }
}
