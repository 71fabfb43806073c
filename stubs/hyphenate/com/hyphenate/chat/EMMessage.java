/*
 * Carries only a text body and has no message id or send status, unlike the SDK's EMMessage.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

/** Stand-in for the chat client SDK's EMMessage: a text message. */
public class EMMessage {
    public enum ChatType { Chat, GroupChat }

    String from;
    private final String to;
    long msgTime;
    private ChatType chatType = ChatType.Chat;
    private final EMTextMessageBody body;
    private volatile boolean unread;
    EMCallBack callback;

    private EMMessage(String to, EMTextMessageBody body) {
        this.to = to;
        this.body = body;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage message = new EMMessage(to, new EMTextMessageBody(content));
        message.from = EMClient.getInstance().getCurrentUser();
        message.msgTime = System.currentTimeMillis();
        return message;
    }

    EMMessage copyReceived() {
        EMMessage copy = new EMMessage(to, body);
        copy.from = from;
        copy.msgTime = msgTime;
        copy.chatType = chatType;
        copy.unread = true;
        return copy;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.callback = callback;
    }
}
