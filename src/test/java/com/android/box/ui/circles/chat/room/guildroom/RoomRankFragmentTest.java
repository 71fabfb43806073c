/*
 * Opens CirclesActivity, switches ChatGroupFragment's pager to its second page, and checks the
 * guild ranking in RoomRankFragment. The first row carries the ranking title, and the rows are
 * ordered by power. The test then presses three buttons: description opens a dialog as a child
 * fragment, and the other two start AllRoomActivity and CreateRoomActivity in turn.
 */
package com.android.box.ui.circles.chat.room.guildroom;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.box.R;
import com.android.box.TestSupport;
import com.android.box.ui.circles.chat.allguildroom.AllRoomActivity;
import com.android.box.ui.circles.chat.create.CreateRoomActivity;
import com.android.box.ui.circles.main.CirclesActivity;
import com.android.box.ui.circles.main.fragment.chat.ChatGroupFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RoomRankFragmentTest {

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The guild tab ranks guilds by power under the server's title; its buttons show the rules and open all guilds and create. */
    @Test
    public void guildRankAndItsButtons() {
        TestSupport.backend();
        TestSupport.loginAs("13800000001");
        CirclesActivity circles = Robolectric.buildActivity(CirclesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CirclesActivity.class)).setup().get();
        ChatGroupFragment chat = TestSupport.findFragment(circles.getSupportFragmentManager(), ChatGroupFragment.class);
        ((ViewPager) chat.requireView().findViewById(R.id.view_pager)).setCurrentItem(1);
        // Idling lets the pager create and attach the fragment for page 1 before it is looked up.
        TestSupport.idle(100);
        // RoomRankFragment lives in ChatGroupFragment's child fragment manager, not the
        // activity's.
        RoomRankFragment rank = TestSupport.findFragment(chat.getChildFragmentManager(), RoomRankFragment.class);
        RecyclerView recycler = rank.requireView().findViewById(R.id.recycler);
        TestSupport.waitFor(() -> ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData().size() == 3);
        // Row 0 holds both the ranking title from the server and the top guild's name.
        View top = TestSupport.row(recycler, 0);
        assertEquals("公会战力榜", text(top, R.id.tv_title));
        assertEquals("荣耀之师", text(top, R.id.tv_group_name));
        assertEquals("战神殿", text(TestSupport.row(recycler, 1), R.id.tv_group_name));

        rank.requireView().findViewById(R.id.btn_room_description).performClick();
        // The description dialog is added as the ranking fragment's only child fragment.
        TestSupport.waitFor(() -> rank.getChildFragmentManager().getFragments().size() == 1);
        DialogFragment dialog = (DialogFragment) rank.getChildFragmentManager().getFragments().get(0);
        // Waits for the dialog's description text to load, which happens after the dialog is
        // shown.
        TestSupport.waitFor(() -> text(dialog.requireView(), R.id.tv_description).startsWith("公会说明"));

        rank.requireView().findViewById(R.id.btn_all_room).performClick();
        // getNextStartedActivity hands back started intents one at a time in order, so each
        // button's target is checked right after its click.
        assertEquals(AllRoomActivity.class.getName(), shadowOf(circles).getNextStartedActivity().getComponent().getClassName());
        rank.requireView().findViewById(R.id.btn_create_room).performClick();
        assertEquals(CreateRoomActivity.class.getName(), shadowOf(circles).getNextStartedActivity().getComponent().getClassName());
    }
}
