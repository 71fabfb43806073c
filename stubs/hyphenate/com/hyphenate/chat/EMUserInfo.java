/*
 * Holds only an id, nickname and avatar, where the SDK's EMUserInfo also has email, phone and
 * gender.
 */
package com.hyphenate.chat;

/** Stand-in for the chat client SDK's EMUserInfo: a user's public info. */
public class EMUserInfo {
    public enum EMUserInfoType { NICKNAME, AVATAR_URL }

    private final String userId;
    private final String nickName;
    private final String avatarUrl;

    EMUserInfo(String userId, String nickName, String avatarUrl) {
        this.userId = userId;
        this.nickName = nickName;
        this.avatarUrl = avatarUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
