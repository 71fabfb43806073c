/*
 * Holds the process-wide chat state behind one lazily created instance: init starts the client and
 * registers the group and message listeners on its first call only. Fetched profiles go into a
 * concurrent store and are copied into the user list on demand, so readers see a snapshot until
 * updateAllUserList runs again. Join requests are kept per current user under the lock of their
 * map, which the listener, getJoinRequests and removeJoinRequest all take.
 */
package com.hyphenate.easeim;

import android.content.Context;

import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeim.common.livedatas.LiveDataBus;
import com.hyphenate.easeim.common.manager.UserProfileManager;
import com.hyphenate.easeim.common.utils.PreferenceManager;
import com.hyphenate.easeim.event.EaseGroupEvent;
import com.hyphenate.easeim.section.message.JoinRequest;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Entry point of the chat module: starts the chat client, hands out its managers, keeps the users fetched
 * from the chat server and the join requests received, and turns the client's group and message events
 * into EaseGroupEvent callbacks and LiveDataBus events ("group_change", "message_change", "contact_change").
 */
public class DemoHelper {
    private static DemoHelper sInstance;

    /** users fetched from the chat server; the user list is a copy refreshed by updateAllUserList */
    private final Map<String, EaseUser> mUserStore = new ConcurrentHashMap<>();
    /**
     * Replaced, not changed, by updateAllUserList and clearUserData; getAllUserList hands out this
     * map itself, so callers edit the same entries.
     */
    private Map<String, EaseUser> mAllUserList = new HashMap<>();
    /**
     * Ids whose fetch is under way; an id is added before the request and removed on success or
     * error, so the same user is not fetched twice at once.
     */
    private final Set<String> mFetchingIds = ConcurrentHashMap.newKeySet();
    /** the join requests each user received and has not answered, newest first */
    private final Map<String, List<JoinRequest>> mJoinRequests = new HashMap<>();
    private final UserProfileManager mUserProfileManager = new UserProfileManager();
    /**
     * Keeps the listeners from being registered again when init runs a second time.
     */
    private boolean mListenersAdded;

    public static synchronized DemoHelper getInstance() {
        if (sInstance == null) sInstance = new DemoHelper();
        return sInstance;
    }

    public static void setUserProfileProvider(EaseUserProfileProvider provider) {
        EaseIM.getInstance().setUserProvider(provider);
    }

    /**
     * Must run before PreferenceManager.getInstance is used, since that throws until this call.
     * Preferences and the client are set up on every call; only the listener registration is
     * limited to the first.
     */
    public synchronized void init(Context context) {
        PreferenceManager.init(context);
        EaseIM.getInstance().init(context, new EMOptions());
        if (!mListenersAdded) {
            mListenersAdded = true;
            getGroupManager().addGroupChangeListener(new GroupChangeListener());
            getChatManager().addMessageListener(messages -> LiveDataBus.get().with("message_change")
                    .postValue(EaseEvent.create("message_change", EaseEvent.TYPE.MESSAGE)));
        }
    }

    public EMClient getEMClient() {
        return EMClient.getInstance();
    }

    public EMGroupManager getGroupManager() {
        return getEMClient().groupManager();
    }

    public EMChatManager getChatManager() {
        return getEMClient().chatManager();
    }

    public String getCurrentUser() {
        return getEMClient().getCurrentUser();
    }

    public UserProfileManager getUserProfileManager() {
        return mUserProfileManager;
    }

    public synchronized Map<String, EaseUser> getAllUserList() {
        return mAllUserList;
    }

    public synchronized void updateAllUserList() {
        // Copies the store as it is now; users fetched later stay out of the list until the next
        // call.
        mAllUserList = new HashMap<>(mUserStore);
    }

    /**
     * Fetches the user's info from the chat server into the user store (once at a time per user), then posts
     * "contact_change".
     */
    public void addFetchUserId(String username) {
        // A null name is ignored; a name already in the set means a fetch is running, and add
        // returning false skips this one.
        if (username == null || !mFetchingIds.add(username)) return;
        getEMClient().userInfoManager().fetchUserInfoByUserId(new String[]{username},
                new EMValueCallBack<Map<String, EMUserInfo>>() {
                    @Override
                    public void onSuccess(Map<String, EMUserInfo> infos) {
                        // Every returned profile replaces the stored entry of its id. The event is
                        // posted after the id is released, so a listener may call this method
                        // again for the same user.
                        for (EMUserInfo info : infos.values()) {
                            EaseUser user = new EaseUser(info.getUserId());
                            user.setNickname(info.getNickName());
                            user.setAvatar(info.getAvatarUrl());
                            mUserStore.put(info.getUserId(), user);
                        }
                        mFetchingIds.remove(username);
                        LiveDataBus.get().with("contact_change")
                                .postValue(EaseEvent.create("contact_change", EaseEvent.TYPE.CONTACT));
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                        // On failure nothing is stored and no event is posted; releasing the id
                        // lets a later call retry.
                        mFetchingIds.remove(username);
                    }
                });
    }

    /**
     * Join requests to the current user's groups not answered yet, newest first.
     */
    public List<JoinRequest> getJoinRequests() {
        synchronized (mJoinRequests) {
            // Returns a copy, so callers may iterate it while the listener adds requests.
            return new ArrayList<>(joinRequestsOf(getCurrentUser()));
        }
    }

    public void removeJoinRequest(JoinRequest request) {
        synchronized (mJoinRequests) {
            joinRequestsOf(getCurrentUser()).remove(request);
        }
    }

    /**
     * Every caller holds the mJoinRequests lock, as this reads and fills a plain HashMap. For a
     * null user a fresh empty list is returned and not stored, so with no one logged in requests
     * read as empty and additions or removals are lost.
     */
    private List<JoinRequest> joinRequestsOf(String user) {
        List<JoinRequest> requests = mJoinRequests.get(user);
        if (requests == null) {
            requests = new ArrayList<>();
            if (user != null) mJoinRequests.put(user, requests);
        }
        return requests;
    }

    /**
     * Drops the users fetched so far, so the next user's session fetches fresh profiles.
     */
    public synchronized void clearUserData() {
        // Cleared in place because the field is final; the list gets a new empty map, so a map
        // handed out earlier keeps the old users.
        mUserStore.clear();
        mAllUserList = new HashMap<>();
    }

    private static void postGroupEvent(EaseEvent.TYPE type) {
        LiveDataBus.get().with("group_change").postValue(EaseEvent.create("group_change", type));
    }

    /**
     * Each event posts "group_change" first, then calls the callback registered in EaseGroupEvent,
     * if any; both happen outside the join-request lock.
     */
    private class GroupChangeListener implements EMGroupChangeListener {
        @Override
        public void onRequestToJoinReceived(String groupId, String groupName, String applicant, String reason) {
            synchronized (mJoinRequests) {
                List<JoinRequest> requests = joinRequestsOf(getCurrentUser());
                // a second request of the same applicant to the same group replaces the first
                for (JoinRequest request : new ArrayList<>(requests)) {
                    if (request.getGroupId().equals(groupId) && request.getApplicant().equals(applicant)) {
                        requests.remove(request);
                    }
                }
                requests.add(0, new JoinRequest(groupId, applicant, reason));
            }
            postGroupEvent(EaseEvent.TYPE.GROUP);
            EaseGroupEvent.OnEaseGroupCallback callback = EaseGroupEvent.getEvent().getCallback();
            if (callback != null) callback.onRequestToJoinReceived(groupId, groupName, applicant, reason);
        }

        @Override
        public void onRequestToJoinAccepted(String groupId, String groupName, String accepter) {
            postGroupEvent(EaseEvent.TYPE.GROUP);
            EaseGroupEvent.OnEaseGroupCallback callback = EaseGroupEvent.getEvent().getCallback();
            if (callback != null) callback.onRequestToJoinAccepted(groupId, groupName, accepter);
        }

        @Override
        public void onUserRemoved(String groupId, String groupName) {
            // Being removed and the group being destroyed both post GROUP_LEAVE, while the join
            // events post GROUP.
            postGroupEvent(EaseEvent.TYPE.GROUP_LEAVE);
            EaseGroupEvent.OnEaseGroupCallback callback = EaseGroupEvent.getEvent().getCallback();
            if (callback != null) callback.onUserRemoved(groupId, groupName);
        }

        @Override
        public void onGroupDestroyed(String groupId, String groupName) {
            postGroupEvent(EaseEvent.TYPE.GROUP_LEAVE);
            EaseGroupEvent.OnEaseGroupCallback callback = EaseGroupEvent.getEvent().getCallback();
            if (callback != null) callback.onGroupDestroyed(groupId, groupName);
        }
    }
}
