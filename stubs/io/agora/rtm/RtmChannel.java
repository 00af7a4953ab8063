// Stand-in for the Agora RTM SDK 1.x (io.agora.rtm, not served): a channel of RtmClient (see
// there). Joined members of the same channel id, across the clients of this process, get each
// other's text messages, join/leave events and member counts.
package io.agora.rtm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtmChannel {
    private static final int ALREADY_JOINED = 6, NOT_IN_CHANNEL = 5, INVALID_MESSAGE = 4, RELEASED = 101;
    private static final Map<String, List<RtmChannel>> JOINED = new HashMap<>();

    /**
     * The backend's side of Agora's channel event notifications: told (channel id, user id) of
     * each member who has joined a channel (the backend stand-in sets it).
     */
    public static volatile java.util.function.BiConsumer<String, String> onJoin;

    private final RtmClient client;
    private final String id;
    private final RtmChannelListener listener;
    private boolean joined;
    private boolean released;

    RtmChannel(RtmClient client, String id, RtmChannelListener listener) {
        this.client = client;
        this.id = id;
        this.listener = listener;
    }

    public String getId() {
        return id;
    }

    private interface Event {
        void send(RtmChannelListener l);
    }

    private void report(Event event) {
        if (listener != null) RtmClient.MAIN.post(() -> event.send(listener));
    }

    private RtmChannelMember me() {
        return new RtmChannelMember(client.userId, id);
    }

    public void join(ResultCallback<Void> callback) {
        List<RtmChannel> members;
        synchronized (RtmClient.class) {
            if (released) {
                RtmClient.fail(callback, RELEASED, "channel released");
                return;
            }
            if (client.userId == null) {
                RtmClient.fail(callback, RtmClient.NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (joined) {
                RtmClient.fail(callback, ALREADY_JOINED, "already joined");
                return;
            }
            members = JOINED.computeIfAbsent(id, k -> new ArrayList<>());
            members.add(this);
            joined = true;
            members = new ArrayList<>(members);
        }
        RtmClient.succeed(callback, null);
        RtmChannelMember me = me();
        int count = members.size();
        for (RtmChannel other : members) {
            if (other != this) other.report(l -> l.onMemberJoined(me));
            other.report(l -> l.onMemberCountUpdated(count));
        }
        java.util.function.BiConsumer<String, String> server = onJoin;
        if (server != null) server.accept(id, client.userId);
    }

    public void leave(ResultCallback<Void> callback) {
        if (!joined) {
            RtmClient.fail(callback, NOT_IN_CHANNEL, "not in channel");
            return;
        }
        leaveQuietly();
        RtmClient.succeed(callback, null);
    }

    /** Leaves without a callback; the other members still see this member leave. */
    void leaveQuietly() {
        List<RtmChannel> rest;
        synchronized (RtmClient.class) {
            if (!joined) return;
            joined = false;
            List<RtmChannel> members = JOINED.get(id);
            if (members == null) return;
            members.remove(this);
            if (members.isEmpty()) JOINED.remove(id);
            rest = new ArrayList<>(members);
        }
        RtmChannelMember me = me();
        int count = rest.size();
        for (RtmChannel other : rest) {
            other.report(l -> l.onMemberLeft(me));
            other.report(l -> l.onMemberCountUpdated(count));
        }
    }

    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        if (client.userId == null) {
            RtmClient.fail(callback, RtmClient.NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (!joined) {
            RtmClient.fail(callback, NOT_IN_CHANNEL, "not in channel");
            return;
        }
        if (message == null || message.getText() == null
                || message.getText().getBytes().length > RtmClient.MAX_MESSAGE_BYTES) {
            RtmClient.fail(callback, INVALID_MESSAGE, "invalid message");
            return;
        }
        List<RtmChannel> members;
        synchronized (RtmClient.class) {
            members = new ArrayList<>(JOINED.get(id));
        }
        RtmChannelMember from = me();
        for (RtmChannel other : members) {
            if (other == this) continue;
            RtmMessage copy = message.copy();
            other.report(l -> l.onMessageReceived(copy, from));
        }
        RtmClient.succeed(callback, null);
    }

    /**
     * The backend's side (Agora's server-side channel messages, which the backend stand-in sends):
     * [text] from user [from] to every member joined to channel [id].
     */
    public static void sendFromServer(String id, String from, String text) {
        List<RtmChannel> members;
        synchronized (RtmClient.class) {
            members = new ArrayList<>(JOINED.getOrDefault(id, new ArrayList<>()));
        }
        RtmChannelMember sender = new RtmChannelMember(from, id);
        RtmMessage message = new RtmMessage();
        message.setText(text);
        for (RtmChannel member : members) {
            RtmMessage copy = message.copy();
            member.report(l -> l.onMessageReceived(copy, sender));
        }
    }

    public void getMembers(ResultCallback<List<RtmChannelMember>> callback) {
        if (!joined) {
            RtmClient.fail(callback, NOT_IN_CHANNEL, "not in channel");
            return;
        }
        List<RtmChannelMember> list = new ArrayList<>();
        synchronized (RtmClient.class) {
            for (RtmChannel c : JOINED.get(id)) list.add(new RtmChannelMember(c.client.userId, id));
        }
        RtmClient.succeed(callback, list);
    }

    /** Leaves (quietly) if joined; the client may then create a channel of this id again. */
    public void release() {
        leaveQuietly();
        synchronized (RtmClient.class) {
            released = true;
            client.channels.remove(this);
        }
    }
}
