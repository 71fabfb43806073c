/*
 * Drives CreateRoomActivity in create mode from a plain intent, and in edit mode from a guild row
 * in AllRoomActivity. pick() stands in for the picture picker: it writes a small PNG to the cache,
 * clicks the button, grants the storage permissions, and delivers the file as a cropped LocalMedia
 * result. commitExpecting() clicks commit and waits for the given toast, so each validation step
 * is checked one at a time. After creating, the store's last guild row is checked for uploaded
 * picture URLs and a chat group with the creator as its only member.
 */
package com.android.box.ui.circles.chat.create;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.box.R;
import com.android.box.TestSupport;
import com.android.box.bean.circles.RoomData;
import com.android.box.stubserver.BackendServer;
import com.android.box.ui.circles.chat.allguildroom.AllRoomActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.hyphenate.chat.ChatCloud;
import com.hyphenate.easeim.common.repositories.EMClientRepository;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreateRoomActivityTest {
    private CreateRoomActivity activity;

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    @After
    public void tearDown() {
        new EMClientRepository().logout(true);
    }

    /** Picks a picture through the button, as the picker hands back a cropped file. */
    private void pick(int button, String name) throws IOException {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8x8 ARGB bitmap written as PNG gives the upload a real image file with bytes in
            // it.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TestSupport.idle(850); // the picker ignores a second open within 800 ms
        activity.findViewById(button).performClick();
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The request code comes from the last permission request, so the activity's handler
        // recognises the grant and goes on to open the picker.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, permissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCut(true);
        // The item is marked as cropped, with its crop path set to the same file.
        media.setCutPath(file.getPath());
        media.setMimeType("image/png");
        // The result is matched to the intent that was started for a result, and
        // PictureSelector.putIntentResult packs the media list the way the picker would.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    private void commitExpecting(String toast) {
        // Resetting first stops the wait from matching an earlier toast with the same text.
        ShadowToast.reset();
        activity.findViewById(R.id.btn_commit).performClick();
        TestSupport.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private void type(int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    /** Logo, cover, name, aim and YY are checked in that order; then both pictures are uploaded and the guild created. */
    @Test
    public void createChecksInOrderThenAddsGuild() throws IOException {
        TestSupport.loginAs("13800000001");
        // An intent with no extras opens the screen for creating a new guild rather than editing
        // one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateRoomActivity.class);
        activity = Robolectric.buildActivity(CreateRoomActivity.class, intent).setup().get();
        commitExpecting("公会徽章不能为空");
        pick(R.id.ibtn_group_logo, "logo.png");
        commitExpecting("公会封面不能为空");
        pick(R.id.ibtn_group_cover, "cover.png");
        commitExpecting("公会名称不能为空");
        type(R.id.et_group_name, "新公会");
        commitExpecting("公会宗旨不能为空");
        type(R.id.et_group_aim, "一起玩");
        commitExpecting("公会YY不能为空");
        type(R.id.et_group_yy, "12345");
        // Once every field is filled, commit uploads both pictures, creates the guild and finishes
        // the activity.
        commitExpecting("公会创建成功");
        assertTrue(activity.isFinishing());

        List<Map<String, Object>> guilds = BackendServer.store().rows("guildRooms");
        // The newly created guild is the last row in the store.
        Map<String, Object> guild = guilds.get(guilds.size() - 1);
        assertEquals("新公会", guild.get("groupname"));
        // Both picture fields hold URLs under the server's files/ path, so the pictures were
        // uploaded before the guild row was written.
        assertTrue(String.valueOf(guild.get("logo")).startsWith(BackendServer.baseUrl() + "files/"));
        assertTrue(String.valueOf(guild.get("img")).startsWith(BackendServer.baseUrl() + "files/"));
        assertEquals("一起玩 12345", guild.get("aim") + " " + guild.get("yy"));
        // The new chat group has exactly one member, the creating account's chat user.
        assertEquals(Collections.singletonList("user1"), ChatCloud.members(String.valueOf(guild.get("gid"))));
    }

    /** The president opens their guild from all guilds, edits it (pictures kept); the list and the guild's chat show the change. */
    @Test
    public void presidentEditsGuildFromAllGuilds() {
        TestSupport.loginAs("13800000006");
        TestSupport.chatLoginAs("13800000006");
        AllRoomActivity all = Robolectric.buildActivity(AllRoomActivity.class).setup().get();
        RecyclerView guilds = all.findViewById(R.id.recycler);
        // Waits for more than one loaded row before reading row 0.
        TestSupport.waitFor(() -> guilds.getAdapter().getItemCount() > 1);
        RoomData row = (RoomData) ((BaseQuickAdapter<?, ?>) guilds.getAdapter()).getData().get(0);
        // Keeps the row object and its logo URL so the test can later check that the edit left the
        // picture unchanged.
        String logo = row.getGroup_logo_url();
        // Clicking the row itself, not its join button, opens CreateRoomActivity for editing,
        // filled in from that guild.
        TestSupport.row(guilds, 0).performClick();
        activity = Robolectric.buildActivity(CreateRoomActivity.class, shadowOf(all).getNextStartedActivity()).setup().get();
        EditText name = activity.findViewById(R.id.et_group_name);
        assertEquals("逍遥阁", name.getText().toString());
        name.setText("逍遥阁二");
        commitExpecting("公会信息已修改");
        // The edited guild is the store row at index 4, and its name changes there.
        assertEquals("逍遥阁二", BackendServer.store().rows("guildRooms").get(4).get("groupname"));
        TestSupport.waitFor(() -> "逍遥阁二".equals(((TextView) TestSupport.row(guilds, 0).findViewById(R.id.tv_group_name)).getText().toString()));
        // The same row object keeps its logo URL, since the edit uploaded no new picture.
        assertEquals("the kept pictures stay on the row", logo, row.getGroup_logo_url());
        TestSupport.row(guilds, 0).findViewById(R.id.btn_join_group).performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(all).getNextStartedActivity()).setup().get();
        // The guild's chat opened from the same list shows the new name as its title.
        assertEquals("逍遥阁二", ((TextView) chat.findViewById(R.id.chat_tv_title)).getText().toString());
    }
}
