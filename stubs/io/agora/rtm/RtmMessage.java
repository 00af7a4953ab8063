// Stand-in for the Agora RTM SDK 1.x (io.agora.rtm, not served): a text message (made by RtmClient.createMessage).
package io.agora.rtm;

public class RtmMessage {
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_FILE = 3;
    public static final int TYPE_IMAGE = 4;

    private String text = "";

    RtmMessage() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getMessageType() {
        return TYPE_TEXT;
    }

    RtmMessage copy() {
        RtmMessage m = new RtmMessage();
        m.text = text;
        return m;
    }
}
