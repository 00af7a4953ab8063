// Stand-in for the Agora RTM SDK 1.x (io.agora.rtm, not served): a working in-process
// replacement. Clients of this process log in under user ids (a second login of the same id
// aborts the first), create and join channels, and exchange channel and peer text messages;
// members see each other join and leave and get member counts; the backend stand-in sends
// channel and peer messages from the server (sendFromServer). Tokens are not verified.
// Results and events reach the callbacks and listeners on the main thread.
package io.agora.rtm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtmClient {
    static final int NOT_LOGGED_IN = 102;
    private static final int INVALID_ARGUMENT = 3, ALREADY_LOGIN = 8, PEER_UNREACHABLE = 3, INVALID_MESSAGE = 4;
    private static final int DISCONNECTED = 1, CONNECTING = 2, CONNECTED = 3, ABORTED = 5;
    private static final int REASON_LOGIN = 1, REASON_LOGIN_SUCCESS = 2, REASON_LOGOUT = 6, REASON_REMOTE_LOGIN = 8;
    static final int MAX_MESSAGE_BYTES = 32 * 1024;

    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, RtmClient> ONLINE = new HashMap<>();

    private final RtmClientListener listener;
    final List<RtmChannel> channels = new ArrayList<>();
    String userId;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener)
            throws Exception {
        if (context == null || appId == null || appId.trim().isEmpty()) {
            throw new Exception("RTM client: no context or app ID");
        }
        return new RtmClient(listener);
    }

    static boolean validId(String id) {
        return id != null && !id.isEmpty() && id.length() <= 64 && !id.startsWith(" ")
                && id.matches("[a-zA-Z0-9 !#$%&()+\\-:;<=.>?@\\[\\]^_{}|~,]+");
    }

    static <T> void succeed(ResultCallback<T> callback, T value) {
        if (callback != null) MAIN.post(() -> callback.onSuccess(value));
    }

    static void fail(ResultCallback<?> callback, int code, String description) {
        if (callback != null) MAIN.post(() -> callback.onFailure(new ErrorInfo(code, description)));
    }

    private void state(int state, int reason) {
        if (listener != null) MAIN.post(() -> listener.onConnectionStateChanged(state, reason));
    }

    static synchronized RtmClient online(String userId) {
        return ONLINE.get(userId);
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        if (!validId(userId)) {
            fail(callback, INVALID_ARGUMENT, "invalid user id");
            return;
        }
        RtmClient previous;
        synchronized (RtmClient.class) {
            if (this.userId != null) {
                fail(callback, ALREADY_LOGIN, "already logged in");
                return;
            }
            previous = ONLINE.put(userId, this);
            this.userId = userId;
        }
        if (previous != null) {
            previous.dropAll();
            previous.userId = null;
            previous.state(ABORTED, REASON_REMOTE_LOGIN);
        }
        state(CONNECTING, REASON_LOGIN);
        state(CONNECTED, REASON_LOGIN_SUCCESS);
        succeed(callback, null);
    }

    public void logout(ResultCallback<Void> callback) {
        synchronized (RtmClient.class) {
            if (userId == null) {
                fail(callback, NOT_LOGGED_IN, "not logged in");
                return;
            }
            ONLINE.remove(userId);
        }
        dropAll();
        userId = null;
        state(DISCONNECTED, REASON_LOGOUT);
        succeed(callback, null);
    }

    private void dropAll() {
        for (RtmChannel channel : new ArrayList<>(channels)) channel.leaveQuietly();
    }

    public void renewToken(String token, ResultCallback<Void> callback) {
        if (token == null || token.isEmpty()) fail(callback, 2, "empty token");
        else if (userId == null) fail(callback, NOT_LOGGED_IN, "not logged in");
        else succeed(callback, null);
    }

    /** Null for an invalid id or an id this client already has a channel for. */
    public RtmChannel createChannel(String channelId, RtmChannelListener channelListener) {
        if (!validId(channelId)) return null;
        synchronized (RtmClient.class) {
            for (RtmChannel c : channels) if (c.getId().equals(channelId)) return null;
            RtmChannel channel = new RtmChannel(this, channelId, channelListener);
            channels.add(channel);
            return channel;
        }
    }

    public RtmMessage createMessage() {
        return new RtmMessage();
    }

    /**
     * The backend's side (Agora's server-side peer messages, which the backend stand-in sends):
     * [text] from user [from] to user [peerId] if that user is logged in.
     */
    public static void sendFromServer(String peerId, String from, String text) {
        RtmClient peer = online(peerId);
        if (peer == null || peer.listener == null) return;
        RtmMessage message = new RtmMessage();
        message.setText(text);
        MAIN.post(() -> peer.listener.onMessageReceived(message, from));
    }

    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options,
                                  ResultCallback<Void> callback) {
        if (userId == null) {
            fail(callback, NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (message == null || message.getText() == null
                || message.getText().getBytes().length > MAX_MESSAGE_BYTES) {
            fail(callback, INVALID_MESSAGE, "invalid message");
            return;
        }
        RtmClient peer = online(peerId);
        if (peer == null) {
            fail(callback, PEER_UNREACHABLE, "peer unreachable");
            return;
        }
        String from = userId;
        RtmMessage copy = message.copy();
        if (peer.listener != null) MAIN.post(() -> peer.listener.onMessageReceived(copy, from));
        succeed(callback, null);
    }
}
