package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

import java.util.Map;

/** Stand-in for the chat client SDK's EMUserInfoManager: own info updates and lookups, kept in ChatCloud. */
public class EMUserInfoManager {

    /** Sets one attribute of the logged-in user's info; success hands back the value stored. */
    public void updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType attribute, String value, EMValueCallBack<String> callBack) {
        String user;
        try {
            user = EMClient.getInstance().requireUser();
        } catch (ChatCloud.Fault fault) {
            callBack.onError(fault.code, fault.getMessage());
            return;
        }
        String stored = value == null ? "" : value;
        ChatCloud.updateUserInfo(user, attribute, stored);
        callBack.onSuccess(stored);
    }

    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callBack) {
        try {
            EMClient.getInstance().requireUser();
        } catch (ChatCloud.Fault fault) {
            callBack.onError(fault.code, fault.getMessage());
            return;
        }
        callBack.onSuccess(ChatCloud.userInfos(userIds));
    }
}
