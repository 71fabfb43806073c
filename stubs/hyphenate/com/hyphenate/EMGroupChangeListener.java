package com.hyphenate;

/** Stand-in for the chat client SDK's EMGroupChangeListener: the group events the chat module handles. */
public interface EMGroupChangeListener {
    /** The current user owns groupId and applicant asked to join it. */
    void onRequestToJoinReceived(String groupId, String groupName, String applicant, String reason);

    /** The owner (accepter) let the current user into groupId. */
    void onRequestToJoinAccepted(String groupId, String groupName, String accepter);

    /** The current user was removed from groupId. */
    void onUserRemoved(String groupId, String groupName);

    /** groupId, which the current user was in, was destroyed. */
    void onGroupDestroyed(String groupId, String groupName);
}
