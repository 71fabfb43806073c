package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the chat client SDK's EMChatManager: the logged-in user's conversations (held by ChatCloud
 * as the device's store; `caches` is read by name elsewhere), sending messages, and message listeners.
 */
public class EMChatManager {
    private Map<String, EMConversation> caches = new ConcurrentHashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    /** Opens the logged-in user's conversations (none when logged out). */
    public void loadAllConversations() {
        EMClient client = EMClient.getInstance();
        caches = client.isLoggedInBefore()
                ? ChatCloud.account(client.getCurrentUser()).conversations : new ConcurrentHashMap<>();
    }

    public Map<String, EMConversation> getAllConversations() {
        return new HashMap<>(caches);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = caches.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id, type);
            EMConversation old = caches.putIfAbsent(id, conversation);
            if (old != null) conversation = old;
        }
        return conversation;
    }

    /** Sends as the logged-in user; the message's status callback tells the result. */
    public void sendMessage(EMMessage message) {
        try {
            message.from = EMClient.getInstance().requireUser();
            ChatCloud.send(message);
        } catch (ChatCloud.Fault fault) {
            if (message.callback != null) message.callback.onError(fault.code, fault.getMessage());
            return;
        }
        if (message.callback != null) message.callback.onSuccess();
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    void messageReceived(EMMessage message) {
        for (EMMessageListener l : listeners) l.onMessageReceived(Collections.singletonList(message));
    }
}
