package com.hyphenate.chat;

/** Stand-in for the chat client SDK's EMTextMessageBody: a text message's content. */
public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
