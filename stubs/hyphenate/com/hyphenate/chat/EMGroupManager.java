/*
 * Each request runs on the caller's thread, where the SDK's async methods return at once and call
 * back later from a worker thread.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMValueCallBack;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the chat client SDK's EMGroupManager: group requests of the logged-in user against the
 * in-memory ChatCloud, answered through the callback before the call returns, and the group listeners.
 */
public class EMGroupManager {
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    private interface Request {
        void run(String user) throws ChatCloud.Fault;
    }

    private static void call(EMCallBack callback, Request request) {
        try {
            request.run(EMClient.getInstance().requireUser());
        } catch (ChatCloud.Fault fault) {
            callback.onError(fault.code, fault.getMessage());
            return;
        }
        callback.onSuccess();
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        listeners.add(listener);
    }

    /** A group the current user is in, or null. */
    public EMGroup getGroup(String groupId) {
        String user = EMClient.getInstance().getCurrentUser();
        for (EMGroup group : user == null ? Collections.<EMGroup>emptyList() : ChatCloud.joinedGroups(user)) {
            if (group.getGroupId().equals(groupId)) return group;
        }
        return null;
    }

    public void asyncGetGroupFromServer(String groupId, EMValueCallBack<EMGroup> callback) {
        EMGroup group;
        try {
            EMClient.getInstance().requireUser();
            group = ChatCloud.group(groupId);
        } catch (ChatCloud.Fault fault) {
            callback.onError(fault.code, fault.getMessage());
            return;
        }
        callback.onSuccess(group);
    }

    /** Page pageIndex (from 1) of pageSize groups the current user is in. */
    public void asyncGetJoinedGroupsFromServer(int pageIndex, int pageSize, EMValueCallBack<List<EMGroup>> callback) {
        List<EMGroup> joined;
        try {
            joined = ChatCloud.joinedGroups(EMClient.getInstance().requireUser());
        } catch (ChatCloud.Fault fault) {
            callback.onError(fault.code, fault.getMessage());
            return;
        }
        long from = Math.max(0, (long) (pageIndex - 1) * pageSize);
        int start = (int) Math.min(from, joined.size());
        int end = (int) Math.min(from + pageSize, joined.size());
        callback.onSuccess(joined.subList(start, end));
    }

    public void asyncJoinGroup(String groupId, EMCallBack callback) {
        call(callback, user -> ChatCloud.join(user, groupId));
    }

    public void asyncApplyJoinToGroup(String groupId, String reason, EMCallBack callback) {
        call(callback, user -> ChatCloud.applyToJoin(user, groupId, reason));
    }

    public void asyncAcceptApplication(String username, String groupId, EMCallBack callback) {
        call(callback, user -> ChatCloud.answerApplication(user, username, groupId, true));
    }

    /**
     * The reason is ignored, and the applicant gets no event when declined, unlike the SDK, which
     * passes the decline and its reason on to the applicant.
     */
    public void asyncDeclineApplication(String username, String groupId, String reason, EMCallBack callback) {
        call(callback, user -> ChatCloud.answerApplication(user, username, groupId, false));
    }

    public void asyncLeaveGroup(String groupId, EMCallBack callback) {
        call(callback, user -> ChatCloud.leave(user, groupId));
    }

    void requestToJoinReceived(String groupId, String groupName, String applicant, String reason) {
        for (EMGroupChangeListener l : listeners) l.onRequestToJoinReceived(groupId, groupName, applicant, reason);
    }

    void requestToJoinAccepted(String groupId, String groupName, String accepter) {
        for (EMGroupChangeListener l : listeners) l.onRequestToJoinAccepted(groupId, groupName, accepter);
    }

    void groupDestroyed(String groupId, String groupName) {
        for (EMGroupChangeListener l : listeners) l.onGroupDestroyed(groupId, groupName);
    }
}
