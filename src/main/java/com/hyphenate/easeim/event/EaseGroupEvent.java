package com.hyphenate.easeim.event;

/**
 * Process-wide holder for a single group callback. Setting a callback replaces the previous one,
 * and getCallback returns null until one is set.
 */
public class EaseGroupEvent {
    private static EaseGroupEvent sEvent;

    private OnEaseGroupCallback mOnEaseGroupCallback;

    public static EaseGroupEvent getEvent(){
        // Lazy creation without synchronization, so two threads making the first call at once may
        // each create an instance.
        if (sEvent == null) sEvent = new EaseGroupEvent();
        return sEvent;
    }

    public OnEaseGroupCallback getCallback() {
        return mOnEaseGroupCallback;
    }

    public void setCallback(OnEaseGroupCallback onEaseGroupCallback) {
        this.mOnEaseGroupCallback = onEaseGroupCallback;
    }

    public interface OnEaseGroupCallback{

        /**
         * 收到消息
         * @param groupId 群id
         * @param groupName 群昵称
         * @param applicant 申请人
         * @param reason 申请理由
         */
        void onRequestToJoinReceived(String groupId, String groupName, String applicant, String reason);

        /**
         * 批准申请
         * @param groupId 群id
         * @param groupName 群昵称
         * @param accepter 接收者
         */
        void onRequestToJoinAccepted(String groupId, String groupName, String accepter);

        /**
         * 被删除时回调此方法
         * @param groupId   群id
         * @param groupName 群昵称
         */
        void onUserRemoved(String groupId, String groupName);

        /**
         * 群组解散回调
         * @param groupId
         * @param groupName
         */
        void onGroupDestroyed(String groupId, String groupName);

        /**
         * 自己退出这个群
         * @param groupId
         */
        void onSelfQuitGroup(String groupId);

        /**
         * 开始通知的Activity
         */
        void startGroupNoticeActivity();

        /**
         * 进入消息Activity
         */
        void onStartSystemMsgsActivity();

        /**
         * 退出消息Activity
         */
        void onFinishSystemMsgsActivity();

        /**
         * 退出临时房间
         */
        void onQuitTemporaryRoom();
    }
}
