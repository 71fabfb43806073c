package com.hyphenate.chat;

/** Stand-in for the chat client SDK's EMOptions; the in-memory client has no options to set. */
public class EMOptions {
}
