package com.hyphenate.easeim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.ChatCloud;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeim.common.enums.Status;
import com.hyphenate.easeim.common.net.Resource;
import com.hyphenate.easeim.common.repositories.EMClientRepository;
import com.hyphenate.easeim.event.EaseGroupEvent;
import com.hyphenate.easeim.proxy.EmGroupManagerProxy;
import com.hyphenate.easeim.proxy.OnActionCallback;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;
import com.hyphenate.easeim.section.message.SystemMsgsActivity;
import com.hyphenate.easeui.domain.EaseUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatModuleTest {
    private final List<String> events = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ImApplication.initialize(app, false);
        new EMClientRepository().logout(true);
        // records every EaseGroupEvent callback as "name arg1 arg2 ..."
        EaseGroupEvent.getEvent().setCallback((EaseGroupEvent.OnEaseGroupCallback) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{EaseGroupEvent.OnEaseGroupCallback.class},
                (proxy, method, args) -> {
                    StringBuilder call = new StringBuilder(method.getName());
                    if (args != null) for (Object arg : args) call.append(' ').append(arg);
                    events.add(call.toString());
                    return null;
                }));
        EmGroupManagerProxy.getInstance().setAction(new EmGroupManagerProxy.EmGroupManagerAction() {
            public void destroyGroup(String groupId, OnActionCallback<Void> callBack) {
                ChatCloud.destroyGroup(groupId); // what the app's server does
                callBack.onSuccess(null);
            }
            public void canJoinedGroup(String username, OnActionCallback<Boolean> callBack) {
                callBack.onSuccess(!username.startsWith("full"));
            }
            public void isReadGroupNotice(String groupId, OnActionCallback<Boolean> callBack) {
            }
        });
    }

    private void login(String user) {
        new EMClientRepository().logout(true);
        ChatCloud.registerUser(user, "token-" + user, null, null);
        List<Resource<EaseUser>> results = new ArrayList<>();
        new EMClientRepository().loginToServer(user, "token-" + user, true).observeForever(results::add);
        idle();
        assertEquals(Status.SUCCESS, results.get(0).getStatus());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ActivityController<ChatActivity> openChat(String groupId, boolean temporaryRoom) {
        ChatActivity.actionStart(app, groupId, 2, temporaryRoom);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(ChatActivity.class, intent).setup();
    }

    private static final EMCallBack OK = new EMCallBack() {
        public void onSuccess() {
        }
        public void onError(int code, String error) {
            throw new AssertionError(error);
        }
        public void onProgress(int progress, String status) {
        }
    };

    @Test
    public void loginJoinSendAndRead() {
        String groupId = ChatCloud.createGroup("ann", "Room", false);
        List<Resource<EaseUser>> failed = new ArrayList<>();
        new EMClientRepository().loginToServer("amy", "", true).observeForever(failed::add);
        idle();
        assertEquals(Status.ERROR, failed.get(0).getStatus());

        login("amy");
        DemoHelper.getInstance().getGroupManager().asyncJoinGroup(groupId, OK);
        ActivityController<ChatActivity> chat = openChat(groupId, false);
        ((EditText) chat.get().findViewById(R.id.chat_et_input)).setText("hello");
        chat.get().findViewById(R.id.chat_btn_send).performClick();
        idle();
        assertEquals(1, ((ListView) chat.get().findViewById(R.id.chat_list_messages)).getAdapter().getCount());
        chat.destroy();

        login("ann");
        EMConversation conversation = DemoHelper.getInstance().getChatManager().getAllConversations().get(groupId);
        assertEquals(1, conversation.getUnreadMsgCount());
        assertEquals("amy", conversation.getLastMessage().getFrom());
        chat = openChat(groupId, false);
        ListView list = chat.get().findViewById(R.id.chat_list_messages);
        assertEquals("hello", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.chat_tv_content)).getText().toString());
        assertEquals(0, conversation.getUnreadMsgCount());
    }

    @Test
    public void joinRequestReachesSystemMsgsAndAcceptTellsApplicant() {
        String groupId = ChatCloud.createGroup("boss", "Guild", true);
        login("bob");
        DemoHelper.getInstance().getGroupManager().asyncApplyJoinToGroup(groupId, "bob asks", OK);
        login("full-fay");
        DemoHelper.getInstance().getGroupManager().asyncApplyJoinToGroup(groupId, "fay asks", OK);
        login("boss");
        assertTrue(events.contains("onRequestToJoinReceived " + groupId + " Guild bob bob asks"));

        ActivityController<SystemMsgsActivity> screen = Robolectric.buildActivity(SystemMsgsActivity.class).setup();
        assertTrue(events.contains("onStartSystemMsgsActivity"));
        ListView list = screen.get().findViewById(R.id.chat_list_requests);
        assertEquals(2, list.getAdapter().getCount());
        // newest first: fay, whom the app's server does not let join, stays listed
        list.getAdapter().getView(0, null, list).findViewById(R.id.chat_btn_accept).performClick();
        list.getAdapter().getView(1, null, list).findViewById(R.id.chat_btn_accept).performClick();
        idle();
        assertEquals(1, list.getAdapter().getCount());
        screen.destroy();
        assertTrue(events.contains("onFinishSystemMsgsActivity"));

        login("bob");
        assertTrue(events.contains("onRequestToJoinAccepted " + groupId + " Guild boss"));
        assertNotNull(DemoHelper.getInstance().getGroupManager().getGroup(groupId));
        login("full-fay");
        assertNull(DemoHelper.getInstance().getGroupManager().getGroup(groupId));
    }

    @Test
    public void memberLeavesTemporaryRoomAndOwnerDissolvesGroup() {
        String groupId = ChatCloud.createGroup("olga", "Temp", false);
        login("pete");
        DemoHelper.getInstance().getGroupManager().asyncJoinGroup(groupId, OK);
        ActivityController<ChatActivity> chat = openChat(groupId, true);
        chat.get().findViewById(R.id.chat_btn_leave).performClick();
        assertTrue(events.containsAll(Arrays.asList("onSelfQuitGroup " + groupId, "onQuitTemporaryRoom")));
        assertTrue(chat.get().isFinishing());
        assertNull(DemoHelper.getInstance().getGroupManager().getGroup(groupId));

        login("olga");
        chat = openChat(groupId, false);
        Button dissolve = chat.get().findViewById(R.id.chat_btn_leave);
        assertEquals(app.getString(R.string.chat_dissolve), dissolve.getText().toString());
        dissolve.performClick();
        assertTrue(chat.get().isFinishing());
        assertFalse(DemoHelper.getInstance().getChatManager().getAllConversations().containsKey(groupId));
    }
}
