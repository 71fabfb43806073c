/*
 * Lazily created singleton that forwards group operations to an EmGroupManagerAction supplied
 * through setAction and passes each result to the SDK callback. setAction must run first, since
 * every async method calls checkAction, which throws when no action is set. After a destroy, the
 * group's entry is also removed from the chat manager's private caches map before success is
 * reported; only onSuccess is ever called back.
 */
package com.hyphenate.easeim.proxy;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.easeim.DemoHelper;

import java.util.Map;

public class EmGroupManagerProxy {
    private static EmGroupManagerProxy sProxy;

    private EmGroupManagerAction mAction;

    /**
     * Creates the instance on first call and returns that same instance afterward.
     */
    public static EmGroupManagerProxy getInstance(){
        if (sProxy == null) sProxy = new EmGroupManagerProxy();
        return sProxy;
    }

    private EMGroupManager getGroupManager() {
        return DemoHelper.getInstance().getEMClient().groupManager();
    }

    /**
     * Fails with the class name in the message rather than a NullPointerException later on
     * mAction.
     */
    private void checkAction() {
        if (mAction == null)
            throw new RuntimeException(EmGroupManagerProxy.class.getName() + " mAction is null");
    }

    public void setAction(EmGroupManagerAction action) {
        mAction = action;
    }

    /**
     * 销毁群组
     * @param groupId
     * @param callBack
     */
    public void asyncDestroyGroup(String groupId, EMCallBack callBack) {
        checkAction();
        mAction.destroyGroup(groupId, v -> {
            Map map = MirrorUtils.getField(EMClient.getInstance().chatManager(), "caches");
            // Dropped before onSuccess, so code run from the callback no longer finds this group
            // id in caches.
            map.remove(groupId);

            callBack.onSuccess();
        });
    }

    /**
     * 获取是否可以加入群聊
     * @param username
     * @param callBack
     */
    public void asyncCanJoinedGroup(String username, EMValueCallBack<Boolean> callBack) {
        checkAction();
        mAction.canJoinedGroup(username, b -> callBack.onSuccess(b));
    }

    /**
     * 判断群组通知是否需要显示
     * @param groupId
     * @param callBack
     */
    public void asyncIsReadGroupNotice(String groupId, EMValueCallBack<Boolean> callBack) {
        checkAction();
        mAction.isReadGroupNotice(groupId, b -> callBack.onSuccess(b));
    }

    public interface EmGroupManagerAction{
        void destroyGroup(String groupId, OnActionCallback<Void> callBack);
        void canJoinedGroup(String username, OnActionCallback<Boolean> callBack);
        void isReadGroupNotice(String groupId, OnActionCallback<Boolean> callBack);
    }
}
