package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;

/**
 * Stand-in for the chat client SDK's EMClient (whose real init loads native libraries and connects to the
 * chat cloud). It holds the login state of this device's single client and its managers; the service side
 * is ChatCloud, in memory.
 */
public class EMClient {
    private static EMClient instance;

    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager();
    private volatile String currentUser;
    private volatile boolean loggedIn;
    private boolean debugMode;

    public static synchronized EMClient getInstance() {
        if (instance == null) instance = new EMClient();
        return instance;
    }

    /** Nothing to load or connect: the client and its service live in this process. */
    public void init(Context context, EMOptions options) {
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void login(String username, String password, EMCallBack callback) {
        signIn(username, password, callback);
    }

    public void loginWithToken(String username, String token, EMCallBack callback) {
        signIn(username, token, callback);
    }

    /** The service keeps one secret per account, the token it was registered with; both sign-ins check it. */
    private void signIn(String username, String secret, EMCallBack callback) {
        synchronized (ChatCloud.class) {
            if (username == null || username.isEmpty()) {
                callback.onError(ChatCloud.INVALID_USER_NAME, "the username is empty");
                return;
            }
            if (!ChatCloud.authenticates(username, secret)) {
                callback.onError(ChatCloud.USER_AUTHENTICATION_FAILED, "unknown user or wrong password or token");
                return;
            }
            if (loggedIn) {
                callback.onError(ChatCloud.USER_ALREADY_LOGIN, currentUser + " is already logged in");
                return;
            }
            currentUser = username;
            loggedIn = true;
            if (debugMode) android.util.Log.d("EMClient", username + " logged in");
            chatManager.loadAllConversations();
            callback.onSuccess();
            // events that came while the user was away (join applications, answers, messages)
            ChatCloud.deliverPending(username);
        }
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        synchronized (ChatCloud.class) {
            loggedIn = false;
            currentUser = null;
            chatManager.loadAllConversations(); // closes the user's conversations
        }
        callback.onSuccess();
    }

    public boolean isLoggedInBefore() {
        return loggedIn;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }

    /** The logged-in user, or a Fault for a request that needs one. */
    String requireUser() throws ChatCloud.Fault {
        if (!loggedIn) throw new ChatCloud.Fault(ChatCloud.USER_NOT_LOGIN, "not logged in");
        return currentUser;
    }
}
