package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

/**
 * Stand-in for the chat cloud service that the chat client SDK talks to (it can't be reached from here).
 * It keeps, in memory for this process, every account (the token it signs in with, own user info, the
 * conversations stored for it, and the events waiting for its next login) and every group (owner,
 * members-only flag, members, join applications). The public methods are the service's admin side, which
 * the app's backend uses for its accounts, guilds and rooms: register an account, create, rename and destroy
 * a group, add and list members, reset. The client managers call the rest as the user who is logged in; an
 * event for a user who is not logged in waits until that user logs in.
 */
public final class ChatCloud {
    static final int GENERAL_ERROR = 1;
    static final int INVALID_USER_NAME = 101;
    static final int USER_ALREADY_LOGIN = 200;
    static final int USER_NOT_LOGIN = 201;
    static final int USER_AUTHENTICATION_FAILED = 202;
    static final int GROUP_INVALID_ID = 600;
    static final int GROUP_ALREADY_JOINED = 601;
    static final int GROUP_NOT_JOINED = 602;
    static final int GROUP_PERMISSION_DENIED = 603;

    private static final Map<String, Account> accounts = new HashMap<>();
    private static final Map<String, EMGroup> groups = new LinkedHashMap<>();
    private static long nextGroupId = 100000001L;

    private ChatCloud() {
    }

    /** A failed request: the code and message the client hands to onError. */
    static final class Fault extends Exception {
        final int code;

        Fault(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Account {
        /** null until the admin side registers the account: no one signs in as it */
        String token;
        String nickname;
        String avatarUrl;
        final Map<String, EMConversation> conversations = new ConcurrentHashMap<>();
        final List<Consumer<EMClient>> pending = new ArrayList<>();
    }

    // ---- admin side ----

    /** Registers (or re-registers) an account: the token it signs in with and its nickname and avatar (null: none). */
    public static synchronized void registerUser(String username, String token, String nickname, String avatarUrl) {
        Account account = account(username);
        account.token = token;
        account.nickname = nickname;
        account.avatarUrl = avatarUrl;
    }

    /** Creates a group owned by owner (its first member) and returns its id. */
    public static synchronized String createGroup(String owner, String groupName, boolean membersOnly) {
        String id = String.valueOf(nextGroupId++);
        groups.put(id, new EMGroup(id, groupName, owner, membersOnly));
        return id;
    }

    /** Renames a group: its members read the new name. */
    public static synchronized void renameGroup(String groupId, String groupName) {
        EMGroup group = groups.get(groupId);
        if (group != null) group.groupName = groupName;
    }

    /** Destroys a group; every member but the owner is told. */
    public static synchronized void destroyGroup(String groupId) {
        EMGroup group = groups.remove(groupId);
        if (group == null) return;
        for (String member : group.members) {
            if (!member.equals(group.getOwner())) {
                deliver(member, c -> c.groupManager().groupDestroyed(groupId, group.getGroupName()));
            }
        }
    }

    /** Adds a member to a group without an application. */
    public static synchronized void addMember(String groupId, String username) {
        EMGroup group = groups.get(groupId);
        if (group != null) group.members.add(username);
    }

    /** The members of a group, its owner included; empty when there is no such group. */
    public static synchronized List<String> members(String groupId) {
        EMGroup group = groupId == null ? null : groups.get(groupId);
        return group == null ? new ArrayList<>() : new ArrayList<>(group.members);
    }

    /** Forgets every account and group (the app's backend stand-in reseeds its guilds and rooms with it). */
    public static synchronized void reset() {
        accounts.clear();
        groups.clear();
    }

    // ---- client side ----

    /** True when username is a registered account and secret its token. */
    static synchronized boolean authenticates(String username, String secret) {
        Account account = accounts.get(username);
        return account != null && account.token != null && account.token.equals(secret);
    }

    static synchronized Account account(String username) {
        return accounts.computeIfAbsent(username, k -> new Account());
    }

    /** Runs event for username now if that user is logged in, else at the user's next login. */
    static synchronized void deliver(String username, Consumer<EMClient> event) {
        EMClient client = EMClient.getInstance();
        if (client.isLoggedInBefore() && username.equals(client.getCurrentUser())) {
            event.accept(client);
        } else {
            account(username).pending.add(event);
        }
    }

    static synchronized void deliverPending(String username) {
        Account account = account(username);
        List<Consumer<EMClient>> events = new ArrayList<>(account.pending);
        account.pending.clear();
        for (Consumer<EMClient> event : events) event.accept(EMClient.getInstance());
    }

    static synchronized EMGroup group(String groupId) throws Fault {
        EMGroup group = groupId == null ? null : groups.get(groupId);
        if (group == null) throw new Fault(GROUP_INVALID_ID, "group " + groupId + " does not exist");
        return group;
    }

    static synchronized List<EMGroup> joinedGroups(String username) {
        List<EMGroup> joined = new ArrayList<>();
        for (EMGroup group : groups.values()) {
            if (group.members.contains(username)) joined.add(group);
        }
        return joined;
    }

    static synchronized void join(String username, String groupId) throws Fault {
        EMGroup group = group(groupId);
        if (group.members.contains(username)) throw new Fault(GROUP_ALREADY_JOINED, "already in the group");
        if (group.isMemberOnly()) throw new Fault(GROUP_PERMISSION_DENIED, "the group owner must approve joining");
        group.members.add(username);
    }

    static synchronized void applyToJoin(String applicant, String groupId, String reason) throws Fault {
        EMGroup group = group(groupId);
        if (group.members.contains(applicant)) throw new Fault(GROUP_ALREADY_JOINED, "already in the group");
        group.applications.put(applicant, reason);
        deliver(group.getOwner(), c -> c.groupManager().requestToJoinReceived(groupId, group.getGroupName(), applicant, reason));
    }

    static synchronized void answerApplication(String owner, String applicant, String groupId, boolean accept) throws Fault {
        EMGroup group = group(groupId);
        if (!owner.equals(group.getOwner())) throw new Fault(GROUP_PERMISSION_DENIED, "only the owner answers applications");
        if (group.applications.remove(applicant) == null) throw new Fault(GENERAL_ERROR, applicant + " has not applied");
        if (accept) {
            group.members.add(applicant);
            deliver(applicant, c -> c.groupManager().requestToJoinAccepted(groupId, group.getGroupName(), owner));
        }
    }

    static synchronized void leave(String username, String groupId) throws Fault {
        EMGroup group = group(groupId);
        if (username.equals(group.getOwner())) throw new Fault(GROUP_PERMISSION_DENIED, "the owner can't leave the group");
        if (!group.members.remove(username)) throw new Fault(GROUP_NOT_JOINED, "not in the group");
    }

    /** Stores the message with the sender (read) and with every receiver (unread), who are told. */
    static synchronized void send(EMMessage message) throws Fault {
        List<String> receivers = new ArrayList<>();
        EMConversation.EMConversationType type;
        if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            EMGroup group = group(message.getTo());
            if (!group.members.contains(message.getFrom())) throw new Fault(GROUP_NOT_JOINED, "not in the group");
            receivers.addAll(group.members);
            receivers.remove(message.getFrom());
            type = EMConversation.EMConversationType.GroupChat;
        } else {
            receivers.add(message.getTo());
            type = EMConversation.EMConversationType.Chat;
        }
        message.msgTime = System.currentTimeMillis();
        conversation(message.getFrom(), message.getTo(), type).add(message);
        for (String receiver : receivers) {
            EMMessage received = message.copyReceived();
            // a single chat is kept under the other party's name
            String id = type == EMConversation.EMConversationType.GroupChat ? message.getTo() : message.getFrom();
            conversation(receiver, id, type).add(received);
            deliver(receiver, c -> c.chatManager().messageReceived(received));
        }
    }

    static synchronized EMConversation conversation(String username, String id, EMConversation.EMConversationType type) {
        return account(username).conversations.computeIfAbsent(id, k -> new EMConversation(id, type));
    }

    static synchronized void updateUserInfo(String username, EMUserInfo.EMUserInfoType type, String value) {
        Account account = account(username);
        if (type == EMUserInfo.EMUserInfoType.NICKNAME) account.nickname = value;
        else account.avatarUrl = value;
    }

    static synchronized Map<String, EMUserInfo> userInfos(String[] usernames) {
        Map<String, EMUserInfo> infos = new HashMap<>();
        for (String username : usernames) {
            Account account = account(username);
            infos.put(username, new EMUserInfo(username, account.nickname, account.avatarUrl));
        }
        return infos;
    }
}
