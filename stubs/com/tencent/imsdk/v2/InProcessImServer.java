// Part of the stand-in for Tencent IM (imsdk, V2TIM API), whose native libraries do not load under
// Robolectric: the IM server, kept in this process. It stores each user's one-to-one conversations
// (messages oldest first, unread count), hands a sent message to the receiver's store and, when the
// receiver is the user logged in here, to the advanced message listeners and the conversation
// listener. It also keeps each user's profile (nickname, face URL), which the app's backend sets.
// Callbacks and listeners run on the main looper, as the SDK's do.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InProcessImServer {
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_USER_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final class Conversation {
        final List<V2TIMMessage> messages = new ArrayList<>();
        int unread;
    }

    /** owner's user ID -> other user's ID -> their conversation. */
    private static final Map<String, Map<String, Conversation>> STORE = new HashMap<>();
    private static long seq;
    /** user ID -> {nickname, face URL}. */
    private static final Map<String, String[]> PROFILES = new HashMap<>();

    private InProcessImServer() {
    }

    /** Sets a user's nickname and face URL, as the app's backend does through the IM service when an account is made or changed. */
    public static void setProfile(String userID, String nickname, String faceUrl) {
        synchronized (PROFILES) {
            PROFILES.put(userID, new String[]{nickname, faceUrl});
        }
    }

    /** The user's nickname (0) or face URL (1), null if the backend set none. */
    static String profile(String userID, int field) {
        synchronized (PROFILES) {
            String[] profile = PROFILES.get(userID);
            return profile == null ? null : profile[field];
        }
    }

    /**
     * Sends msg from user `from` to user `to` as from's client would; a test may play another
     * user this way.
     */
    public static void send(String from, String to, V2TIMMessage msg) {
        send(from, to, msg, false);
    }

    /** As send(from, to, msg); an onlineUserOnly message (signalling) is delivered but not stored. */
    public static void send(String from, String to, V2TIMMessage msg, boolean onlineUserOnly) {
        V2TIMImageElem receivedImage = msg.getImageElem() != null ? msg.getImageElem().upload() : null;
        V2TIMMessage received;
        boolean senderNew = false;
        boolean receiverNew = false;
        synchronized (STORE) {
            msg.sender = from;
            msg.userID = to;
            msg.self = true;
            msg.timestamp = System.currentTimeMillis() / 1000;
            msg.seq = ++seq;
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            received = msg.copyForReceiver(receivedImage);
            if (!onlineUserOnly) {
                senderNew = store(from, to, msg, false);
                if (!from.equals(to)) {
                    receiverNew = store(to, from, received, true);
                }
            }
        }
        String login = V2TIMManager.getInstance().loginUser();
        if (!onlineUserOnly && from.equals(login)) {
            notifyConversation(login, to, senderNew);
        }
        if (!from.equals(to) && to.equals(login)) {
            if (!onlineUserOnly) {
                notifyConversation(login, from, receiverNew);
            }
            for (V2TIMAdvancedMsgListener listener : V2TIMMessageManager.INSTANCE.listeners) {
                post(() -> listener.onRecvNewMessage(received));
            }
        }
    }

    /** Adds msg to owner's conversation with peer (a resent message replaces itself); true if new. */
    private static boolean store(String owner, String peer, V2TIMMessage msg, boolean unread) {
        Map<String, Conversation> conversations = STORE.computeIfAbsent(owner, k -> new HashMap<>());
        Conversation conversation = conversations.get(peer);
        boolean created = conversation == null;
        if (created) {
            conversation = new Conversation();
            conversations.put(peer, conversation);
        }
        conversation.messages.removeIf(m -> m.getMsgID().equals(msg.getMsgID()));
        conversation.messages.add(msg);
        if (unread) {
            conversation.unread++;
        }
        return created;
    }

    private static void notifyConversation(String owner, String peer, boolean created) {
        V2TIMConversationListener listener = V2TIMConversationManager.INSTANCE.listener;
        V2TIMConversation snapshot = conversation(owner, peer);
        if (listener == null || snapshot == null) {
            return;
        }
        List<V2TIMConversation> list = new ArrayList<>();
        list.add(snapshot);
        post(() -> {
            if (created) {
                listener.onNewConversation(list);
            } else {
                listener.onConversationChanged(list);
            }
        });
    }

    static V2TIMConversation conversation(String owner, String peer) {
        synchronized (STORE) {
            Conversation c = STORE.getOrDefault(owner, new HashMap<>()).get(peer);
            if (c == null) {
                return null;
            }
            return new V2TIMConversation(peer, c.unread, c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1));
        }
    }

    /** owner's conversations, the one with the newest message first. */
    static List<V2TIMConversation> conversations(String owner) {
        List<V2TIMConversation> list = new ArrayList<>();
        synchronized (STORE) {
            for (String peer : STORE.getOrDefault(owner, new HashMap<>()).keySet()) {
                list.add(conversation(owner, peer));
            }
        }
        list.sort((a, b) -> Long.compare(seqOf(b.getLastMessage()), seqOf(a.getLastMessage())));
        return list;
    }

    private static long seqOf(V2TIMMessage msg) {
        return msg == null ? 0 : msg.seq;
    }

    /** Up to count of owner's messages with peer older than `before` (all if null), newest first. */
    static List<V2TIMMessage> history(String owner, String peer, int count, V2TIMMessage before) {
        List<V2TIMMessage> list = new ArrayList<>();
        synchronized (STORE) {
            Conversation c = STORE.getOrDefault(owner, new HashMap<>()).get(peer);
            if (c == null) {
                return list;
            }
            for (int i = c.messages.size() - 1; i >= 0 && list.size() < count; i--) {
                V2TIMMessage msg = c.messages.get(i);
                if (before == null || msg.seq < before.seq) {
                    list.add(msg);
                }
            }
        }
        return list;
    }

    /** Clears the unread count of owner's conversation with peer; tells the listener if it changed. */
    static void markRead(String owner, String peer) {
        synchronized (STORE) {
            Conversation c = STORE.getOrDefault(owner, new HashMap<>()).get(peer);
            if (c == null || c.unread == 0) {
                return;
            }
            c.unread = 0;
        }
        notifyConversation(owner, peer, false);
    }

    /** Deletes owner's conversation and its messages; true if there was one. */
    static boolean delete(String owner, String conversationID) {
        if (conversationID == null || !conversationID.startsWith("c2c_")) {
            return false;
        }
        synchronized (STORE) {
            Map<String, Conversation> conversations = STORE.get(owner);
            return conversations != null && conversations.remove(conversationID.substring(4)) != null;
        }
    }

    static void post(Runnable task) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            task.run();
        } else {
            new Handler(main).post(task);
        }
    }

    static void success(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    static void error(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static <T> void success(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    static void error(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }
}
