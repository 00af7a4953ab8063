// Stand-in for the Agora RTM SDK 1.x (io.agora.rtm, not served): a file message (never sent by this stand-in; named by the listeners).
package io.agora.rtm;

public class RtmFileMessage extends RtmMessage {
    @Override
    public int getMessageType() {
        return TYPE_FILE;
    }
}
