package com.hyphenate.easeim.common.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeim.DemoHelper;
import com.hyphenate.easeim.common.net.Resource;
import com.hyphenate.easeui.domain.EaseUser;

/**
 * Login, logout and loading of the chat client's data; results arrive as LiveData (posted, so the client's
 * callbacks may come from any thread).
 */
public class EMClientRepository {

    /**
     * @param isTokenFlag true when pwd is a token the app's server issued, false for a password
     */
    public LiveData<Resource<EaseUser>> loginToServer(String userName, String pwd, boolean isTokenFlag) {
        MutableLiveData<Resource<EaseUser>> result = new MutableLiveData<>();
        EMCallBack callBack = new EMCallBack() {
            @Override
            public void onSuccess() {
                loadAllInfoFromHX();
                result.postValue(Resource.success(new EaseUser(userName)));
            }

            @Override
            public void onError(int code, String error) {
                result.postValue(Resource.error(code, error));
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        };
        if (isTokenFlag) {
            DemoHelper.getInstance().getEMClient().loginWithToken(userName, pwd, callBack);
        } else {
            DemoHelper.getInstance().getEMClient().login(userName, pwd, callBack);
        }
        return result;
    }

    /**
     * Loads the logged-in user's conversations and user list; does nothing when no one is logged in.
     */
    public void loadAllInfoFromHX() {
        EMClient client = DemoHelper.getInstance().getEMClient();
        if (client.isLoggedInBefore()) {
            client.chatManager().loadAllConversations();
            DemoHelper.getInstance().updateAllUserList();
        }
    }

    public LiveData<Resource<Boolean>> logout(boolean unbindDeviceToken) {
        MutableLiveData<Resource<Boolean>> result = new MutableLiveData<>();
        DemoHelper.getInstance().getEMClient().logout(unbindDeviceToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                DemoHelper.getInstance().clearUserData();
                result.postValue(Resource.success(true));
            }

            @Override
            public void onError(int code, String error) {
                result.postValue(Resource.error(code, error));
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        return result;
    }
}
