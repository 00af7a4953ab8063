// Stands in for com.tencent.imsdk.v2.V2TIMMessage of Tencent IM (imsdk): one one-to-one message
// with one elem (text, custom, image or sound), as the in-process server (InProcessImServer) keeps it
// for each of its two users.
package com.tencent.imsdk.v2;

import java.util.concurrent.atomic.AtomicLong;

public class V2TIMMessage {
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;

    private static final AtomicLong IDS = new AtomicLong();

    private final String msgID;
    private final int elemType;
    private V2TIMTextElem textElem;
    private V2TIMCustomElem customElem;
    private V2TIMImageElem imageElem;
    private V2TIMSoundElem soundElem;
    String sender;
    String userID;
    boolean self;
    long timestamp = System.currentTimeMillis() / 1000;
    /** Server order: larger is newer, even within one second. */
    long seq;
    int status = V2TIM_MSG_STATUS_SENDING;
    private int localCustomInt;

    private V2TIMMessage(String msgID, int elemType) {
        this.msgID = msgID;
        this.elemType = elemType;
    }

    /** A message created here: the logged-in user's, not yet sent. */
    V2TIMMessage(int elemType) {
        this("msg-" + IDS.incrementAndGet() + "-" + System.currentTimeMillis(), elemType);
        sender = V2TIMManager.getInstance().loginUser();
        self = true;
    }

    static V2TIMMessage text(String text) {
        V2TIMMessage msg = new V2TIMMessage(V2TIM_ELEM_TYPE_TEXT);
        msg.textElem = new V2TIMTextElem(text);
        return msg;
    }

    static V2TIMMessage custom(byte[] data, String description, byte[] extension) {
        V2TIMMessage msg = new V2TIMMessage(V2TIM_ELEM_TYPE_CUSTOM);
        msg.customElem = new V2TIMCustomElem(data, description, extension);
        return msg;
    }

    static V2TIMMessage image(String path) {
        V2TIMMessage msg = new V2TIMMessage(V2TIM_ELEM_TYPE_IMAGE);
        msg.imageElem = new V2TIMImageElem(path);
        return msg;
    }

    static V2TIMMessage sound(String path, int duration) {
        V2TIMMessage msg = new V2TIMMessage(V2TIM_ELEM_TYPE_SOUND);
        msg.soundElem = new V2TIMSoundElem(path, duration);
        return msg;
    }

    /** The file an image or sound message sends, or null. */
    String filePath() {
        if (imageElem != null) return imageElem.getPath();
        if (soundElem != null) return soundElem.path();
        return null;
    }

    /** The receiver's copy of this sent message: same id, elem and time, seen from the other side. */
    V2TIMMessage copyForReceiver(V2TIMImageElem receivedImage) {
        V2TIMMessage copy = new V2TIMMessage(msgID, elemType);
        copy.textElem = textElem;
        copy.customElem = customElem;
        copy.imageElem = receivedImage != null ? receivedImage : imageElem;
        copy.soundElem = soundElem;
        copy.sender = sender;
        copy.userID = sender;
        copy.self = false;
        copy.timestamp = timestamp;
        copy.seq = seq;
        copy.status = V2TIM_MSG_STATUS_SEND_SUCC;
        return copy;
    }

    public String getMsgID() {
        return msgID;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMSoundElem getSoundElem() {
        return soundElem;
    }

    public String getSender() {
        return sender;
    }

    /** The other user of the one-to-one conversation. */
    public String getUserID() {
        return userID;
    }

    /** Always null: the in-process server carries one-to-one messages only. */
    public String getGroupID() {
        return null;
    }

    public boolean isSelf() {
        return self;
    }

    /** Seconds. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }

    /** The sender's face URL. */
    public String getFaceUrl() {
        return sender == null ? null : InProcessImServer.profile(sender, 1);
    }

    public int getLocalCustomInt() {
        return localCustomInt;
    }

    /** Kept on the stored message itself, so a later history read sees it. */
    public void setLocalCustomInt(int localCustomInt) {
        this.localCustomInt = localCustomInt;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{msgID=" + msgID + ", sender=" + sender + ", userID=" + userID + ", elemType=" + elemType
                + ", status=" + status + ", timestamp=" + timestamp + "}";
    }
}
