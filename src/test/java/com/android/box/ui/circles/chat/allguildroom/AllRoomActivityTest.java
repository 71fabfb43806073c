/*
 * Drives AllRoomActivity's guild list against the backend: searching by name, requesting to join a
 * members-only guild and having its president accept, joining an open guild and chatting there, a
 * guild member being refused, and a president dissolving their guild. open(mobile) logs that
 * account into both the app and chat, builds the activity, and waits for the three rows of page 1.
 * gid(id) reads a guild's chat group id from the backend store, so assertions can check chat
 * membership directly. tearDown logs chat out after every test.
 */
package com.android.box.ui.circles.chat.allguildroom;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.box.R;
import com.android.box.TestSupport;
import com.android.box.data.circles.local.CirclesSource;
import com.android.box.stubserver.BackendServer;
import com.android.box.ui.circles.chat.search.SearchRoomFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.ChatCloud;
import com.hyphenate.easeim.common.repositories.EMClientRepository;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;
import com.hyphenate.easeim.section.message.SystemMsgsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** All guilds, newest first (page 1: 逍遥阁 of 13800000006, 战神殿, 龙腾天下 of 13800000004, open to anyone). */
@RunWith(RobolectricTestRunner.class)
public class AllRoomActivityTest {
    /**
     * Both fields are replaced each time open() runs, so after a second open they refer to the
     * newer screen.
     */
    private AllRoomActivity activity;
    private RecyclerView recycler;

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    @After
    public void tearDown() {
        // Chat login carries across tests unless it is ended here.
        new EMClientRepository().logout(true);
    }

    private void open(String mobile) {
        // App login and chat login both come before building the activity, whose setup starts
        // loading the list.
        TestSupport.loginAs(mobile);
        TestSupport.chatLoginAs(mobile);
        activity = Robolectric.buildActivity(AllRoomActivity.class).setup().get();
        recycler = activity.findViewById(R.id.recycler);
        TestSupport.waitFor(() -> size(recycler) == 3);
    }

    /**
     * Counts the adapter's data rather than laid-out children, so rows that are loaded but off
     * screen still count.
     */
    private static int size(RecyclerView recycler) {
        return ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData().size();
    }

    private static String gid(int id) {
        // Scans the stored guildRooms rows for the numeric id. It reads id as a Number so any
        // integer type matches, and returns null when no row has that id.
        for (java.util.Map<String, Object> room : BackendServer.store().rows("guildRooms")) {
            if (((Number) room.get("id")).intValue() == id) return String.valueOf(room.get("gid"));
        }
        return null;
    }

    private void joinButton(int row) {
        TestSupport.row(recycler, row).findViewById(R.id.btn_join_group).performClick();
    }

    @Test
    public void searchFindsGuildsByName() {
        open("13800000001");
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("王者");
        // The search runs on the keyboard's search action, not on each text change.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.idle(50);
        // Results appear in a SearchRoomFragment found in the activity's fragment manager, with
        // its own RecyclerView.
        SearchRoomFragment fragment = TestSupport.findFragment(activity.getSupportFragmentManager(), SearchRoomFragment.class);
        RecyclerView results = fragment.requireView().findViewById(R.id.recycler);
        TestSupport.waitFor(() -> size(results) == 1);
        assertEquals("王者公会", ((TextView) TestSupport.row(results, 0).findViewById(R.id.tv_group_name)).getText().toString());
        // Emptying the search field hides the results fragment again.
        search.setText("");
        TestSupport.idle(50);
        assertTrue(fragment.isHidden());
    }

    /**
     * A members-only guild takes join requests, which mark Mine's badge until the group messages close; its
     * president accepts them there: the server refuses the one already in a guild; the applicant's list shows it joined.
     */
    @Test
    public void membersOnlyGuildTakesRequestThePresidentAccepts() {
        open("13800000002"); // president of 王者公会: the list lets them apply
        joinButton(0);
        // Resetting the toast keeps the next wait from matching this same message from the first
        // application.
        TestSupport.waitFor(() -> "已申请加入“逍遥阁”公会，等待管理员审核".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        // CirclesSource is a process-wide singleton, so its group-notify mark is cleared before
        // switching to the next account.
        CirclesSource.INSTANCE.clearGroupNotifyMark();
        open("13800000001");
        joinButton(0);
        TestSupport.waitFor(() -> "已申请加入“逍遥阁”公会，等待管理员审核".equals(ShadowToast.getTextOfLatestToast()));

        // Logs chat in as the guild's president, who must receive a notify count above zero before
        // the requests screen is opened.
        TestSupport.chatLoginAs("13800000006");
        TestSupport.waitFor(() -> CirclesSource.INSTANCE.getGroupNotifyCountData().getValue() > 0);
        ActivityController<SystemMsgsActivity> screen = Robolectric.buildActivity(SystemMsgsActivity.class).setup();
        ListView requests = screen.get().findViewById(R.id.chat_list_requests);
        // One request for each of the two applicants.
        assertEquals(2, requests.getAdapter().getCount());
        // getView with a null convertView builds a fresh row from the adapter's current data, so
        // each click hits the request now at position 0.
        requests.getAdapter().getView(0, null, requests).findViewById(R.id.chat_btn_accept).performClick();
        TestSupport.waitFor(() -> ChatCloud.members(gid(5)).contains("user1"));
        // The accepted request leaves the list, leaving only the second applicant's request.
        assertEquals(1, requests.getAdapter().getCount());
        requests.getAdapter().getView(0, null, requests).findViewById(R.id.chat_btn_accept).performClick();
        // The second applicant already leads another guild, so the server refuses: the request
        // stays and they are not added to the chat group.
        TestSupport.waitFor(() -> "对方暂时不能加入公会".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(requests.getAdapter().getCount() == 1 && !ChatCloud.members(gid(5)).contains("user2"));
        screen.destroy();
        // Closing the requests screen brings the notify count back to zero.
        TestSupport.waitFor(() -> CirclesSource.INSTANCE.getGroupNotifyCountData().getValue() == 0);

        // recycler still refers to the list from the second open() call, whose first row turns
        // into an enter button once the acceptance arrives.
        TestSupport.chatLoginAs("13800000001"); // the acceptance reaches the applicant at login
        TestSupport.waitFor(() -> "进入公会".equals(((TextView) TestSupport.row(recycler, 0).findViewById(R.id.btn_join_group)).getText().toString()));
    }

    /** An open guild is joined at once and its chat opens; the president reads a message there under the sender's nickname. */
    @Test
    public void openGuildJoinsAtOnceAndItsPresidentReadsTheNewcomer() {
        open("13800000001");
        // Row 2 is the open guild with id 3; joining it needs no approval.
        joinButton(2);
        TestSupport.waitFor(() -> "进入公会".equals(((TextView) TestSupport.row(recycler, 2).findViewById(R.id.btn_join_group)).getText().toString()));
        assertTrue(ChatCloud.members(gid(3)).contains("user1"));
        // Joining starts ChatActivity; its intent is taken from the shadow and used to build that
        // activity.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ((EditText) chat.findViewById(R.id.chat_et_input)).setText("大家好");
        chat.findViewById(R.id.chat_btn_send).performClick();

        open("13800000004");
        // For this account the same button opens the guild's chat, where the earlier message is
        // listed.
        joinButton(2);
        chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ListView messages = chat.findViewById(R.id.chat_list_messages);
        // The first message row shows the sender's nickname rather than their chat user id.
        TestSupport.waitFor(() -> "玩家一".equals(((TextView) messages.getAdapter().getView(0, null, messages)
                .findViewById(R.id.chat_tv_from)).getText().toString()));
    }

    /** A member of a guild can't join another one. */
    @Test
    public void guildMemberGetsJoinRoomErrorDialog() {
        open("13800000003");
        joinButton(0);
        // The refusal shows as a JoinRoomErrorDialog in the activity's fragment manager.
        TestSupport.waitFor(() -> TestSupport.findFragment(activity.getSupportFragmentManager(), JoinRoomErrorDialog.class) != null);
        // The guild's chat group still has its single member, so the refused join added no one.
        assertTrue(ChatCloud.members(gid(5)).size() == 1);
    }

    /** The president enters the guild's chat and dissolves it there: the server deletes it, the list drops it. */
    @Test
    public void presidentDissolvesGuildFromItsChat() {
        open("13800000006");
        // The gid is read before dissolving, because once the store row is deleted gid(5) returns
        // null.
        String gid = gid(5);
        joinButton(0);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        View dissolve = chat.findViewById(R.id.chat_btn_leave);
        // For the president the leave button is labelled as dissolve.
        assertEquals("解散", ((TextView) dissolve).getText().toString());
        dissolve.performClick();
        TestSupport.waitFor(() -> "公会已解散".equals(ShadowToast.getTextOfLatestToast()) && chat.isFinishing());
        // Matches by chat group id to confirm the list no longer holds the dissolved guild.
        TestSupport.waitFor(() -> ((AllRoomAdapter) recycler.getAdapter()).getData().stream().noneMatch(r -> r.getGroupid().equals(gid)));
        assertTrue(ChatCloud.members(gid).isEmpty());
        // Four guild rows remain in the store after the delete.
        assertEquals(4, BackendServer.store().rows("guildRooms").size());
    }
}
