package com.hyphenate.chat;

/** Stand-in for the chat client SDK's EMMessageBody: a message's content. */
public abstract class EMMessageBody {
}
