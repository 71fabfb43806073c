package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/** Stand-in for the chat client SDK's EMMessageListener: messages that reached the current user. */
public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);
}
