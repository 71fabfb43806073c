/*
 * Checks the temporary game-room list on the Circles screen against the backend store and the chat
 * cloud. Before each test, the same mobile is logged in to both the app and chat. After each test,
 * chat is logged out. The helpers map a list row to its seeded room id and wait until the list
 * shows all seven rooms. One test goes from Home through joining, chatting and leaving. The other
 * seeds memberships and a message from another user, then fills the six-room limit and checks that
 * a seventh join is refused.
 */
package com.android.box.ui.circles.chat.room.temporaryroom;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.box.R;
import com.android.box.TestSupport;
import com.android.box.stubserver.BackendServer;
import com.android.box.ui.circles.main.CirclesActivity;
import com.android.box.ui.main.MainActivity;
import com.hyphenate.chat.ChatCloud;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.common.repositories.EMClientRepository;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TemporaryRoomFragmentTest {
    /**
     * Logged in to both the app and chat; the membership checks expect this login to appear in the
     * chat groups as "user1".
     */
    private static final String MOBILE = "13800000001";

    @Before
    public void setUp() {
        // The backend must be running before either login; the app login and the chat login are
        // separate and both use MOBILE.
        TestSupport.backend();
        TestSupport.loginAs(MOBILE);
        TestSupport.chatLoginAs(MOBILE);
    }

    @After
    public void tearDown() {
        // Ends the chat session after every test, so the next test's chat login starts without
        // one.
        new EMClientRepository().logout(true);
    }

    /**
     * Reads the room at the same index the tests click in the list, so the tests rely on the store
     * order matching the list order; String.valueOf accepts a numeric or a string rid alike.
     */
    private static String rid(int index) {
        return String.valueOf(BackendServer.store().rows("tempRooms").get(index).get("rid"));
    }

    private static RecyclerView rooms(CirclesActivity circles) {
        TemporaryRoomFragment fragment = TestSupport.findFragment(circles.getSupportFragmentManager(), TemporaryRoomFragment.class);
        RecyclerView recycler = fragment.requireView().findViewById(R.id.recycler);
        // Each row index used below (0 to 6) exists only once all seven rooms are loaded.
        TestSupport.waitFor(() -> recycler.getAdapter().getItemCount() == 7);
        return recycler;
    }

    /**
     * Home's Circles button opens the game rooms; a room joins its chat group, tells the server and opens the
     * group chat, where a message is sent; leaving the room tells the server too.
     */
    @Test
    public void joinGameRoomFromHomeAndChat() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets Home's pending startup work run before the Circles button is clicked.
        TestSupport.idle(300);
        main.findViewById(R.id.btn_func_circles).performClick();
        // Builds the Circles screen from the intent Home started, so any extras Home put on it
        // arrive.
        CirclesActivity circles = Robolectric.buildActivity(CirclesActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        TestSupport.row(rooms(circles), 0).performClick();
        // Chat membership is checked at once, with no wait, while the server's joined count is
        // reported later, hence the wait on the next step.
        assertTrue(ChatCloud.members(rid(0)).contains("user1"));
        TestSupport.waitFor(() -> BackendServer.store().joinedTemporaryRooms(MOBILE) == 1);

        // The same row click that joined the group also started the chat screen; its title is the
        // room's name.
        Intent intent = shadowOf(circles).getNextStartedActivity();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        assertEquals("烈焰战神临时房", ((TextView) chat.findViewById(R.id.chat_tv_title)).getText().toString());
        ((EditText) chat.findViewById(R.id.chat_et_input)).setText("大家好");
        chat.findViewById(R.id.chat_btn_send).performClick();
        // Gives the send time to reach the message list; a count of exactly 1 means the room had
        // no earlier messages.
        TestSupport.idle(100);
        ListView messages = chat.findViewById(R.id.chat_list_messages);
        assertEquals(1, messages.getAdapter().getCount());
        assertEquals("大家好", ((TextView) messages.getAdapter().getView(0, null, messages).findViewById(R.id.chat_tv_content)).getText().toString());
        // Leaving removes the chat membership before the click returns, while the server tally
        // drops back to 0 only after a wait.
        chat.findViewById(R.id.chat_btn_leave).performClick();
        assertFalse(ChatCloud.members(rid(0)).contains("user1"));
        TestSupport.waitFor(() -> BackendServer.store().joinedTemporaryRooms(MOBILE) == 0);
    }

    /**
     * The list counts each room's members (its admin included) and shows its unread messages, and brings the
     * server's tally in line with the rooms joined; with six joined a seventh is refused.
     */
    @Test
    public void seventhGameRoomToastsTheLimit() {
        ChatCloud.addMember(rid(0), "user1"); // joined on another device: the server still counts none
        // A second member, so the count shown is the admin plus user1 plus user2.
        ChatCloud.addMember(rid(0), "user2");
        // The message is sent as a second user, and chat is switched back, so for MOBILE it
        // arrives as unread.
        TestSupport.chatLoginAs("13800000002");
        EMMessage message = EMMessage.createTxtSendMessage("来了", rid(0));
        message.setChatType(EMMessage.ChatType.GroupChat);
        EMClient.getInstance().chatManager().sendMessage(message);
        TestSupport.chatLoginAs(MOBILE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CirclesActivity.class);
        CirclesActivity circles = Robolectric.buildActivity(CirclesActivity.class, intent).setup().get();
        RecyclerView recycler = rooms(circles);
        // Worked count: admin + user1 + user2 gives "人数: 3".
        assertEquals("人数: 3", ((TextView) TestSupport.row(recycler, 0).findViewById(R.id.tv_user_counts)).getText().toString());
        // Opening the list brings the server tally from 0 to 1, because the chat cloud already
        // lists user1 in room 0.
        TestSupport.waitFor(() -> BackendServer.store().joinedTemporaryRooms(MOBILE) == 1);
        TextView unread = TestSupport.row(recycler, 0).findViewById(R.id.tv_unread_count);
        // The badge appears only once the unread count is fetched; it shows 1 for the single
        // message sent above.
        TestSupport.waitFor(() -> unread.getVisibility() == View.VISIBLE && "1".equals(unread.getText().toString()));

        // Rows 1 to 5 add five joins to room 0, six in all, which reaches the limit.
        for (int i = 1; i < 6; i++) {
            TestSupport.row(recycler, i).performClick();
        }
        TestSupport.waitFor(() -> BackendServer.store().joinedTemporaryRooms(MOBILE) == 6);
        // The seventh row is refused with a toast, and no chat membership is created for it.
        TestSupport.row(recycler, 6).performClick();
        assertEquals("加入的群聊不超过6个，请退出一个重新加入!", ShadowToast.getTextOfLatestToast());
        assertFalse(ChatCloud.members(rid(6)).contains("user1"));
    }
}
