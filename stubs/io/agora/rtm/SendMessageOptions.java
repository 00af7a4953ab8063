// Stand-in for the Agora RTM SDK 1.x (io.agora.rtm, not served): options of a peer message.
package io.agora.rtm;

public class SendMessageOptions {
    public boolean enableOfflineMessaging;
    public boolean enableHistoricalMessaging;
}
