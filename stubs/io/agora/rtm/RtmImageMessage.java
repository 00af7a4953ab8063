// Stand-in for the Agora RTM SDK 1.x (io.agora.rtm, not served): an image message (never sent by this stand-in; named by the listeners).
package io.agora.rtm;

public class RtmImageMessage extends RtmMessage {
    @Override
    public int getMessageType() {
        return TYPE_IMAGE;
    }
}
