/*
 * Robolectric tests for the user-edit screen, run against the stub backend store. setUp clears
 * both the app login and the chat login, logs in as a seeded account, then builds the activity and
 * waits for the server nickname to appear. Each test drives one UI path, the nickname dialog or
 * the avatar permission, picker and crop result. It then checks that the change reached the server
 * row, the chat user info and the screen.
 */
package com.android.box.ui.user.edit;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.android.box.TestSupport;
import com.android.box.data.user.local.UserSource;
import com.android.box.databinding.UserEditActivityBinding;
import com.android.box.stubserver.Store;
import com.hyphenate.easeim.common.repositories.EMClientRepository;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserEditActivityTest {
    private Store store;
    private UserEditActivity activity;
    private UserEditActivityBinding binding;

    @Before
    public void setUp() {
        // The store is kept so the tests can read the server's rows and uploaded files directly.
        store = TestSupport.backend();
        // Both logouts come first because the user source and the chat client are process-wide
        // singletons that keep state across tests.
        UserSource.INSTANCE.logout();
        new EMClientRepository().logout(true);
        TestSupport.loginAs("13800000001");
        new EMClientRepository().loginToServer("user1", "chat-token-1", true);
        activity = Robolectric.buildActivity(UserEditActivity.class).setup().get();
        binding = activity.getBinding();
        // The activity loads user info asynchronously, so clicking before the seeded nickname
        // shows could act on an unfilled screen.
        TestSupport.waitFor(() -> "玩家一".contentEquals(binding.tvNickname.getText()));
    }

    private Map<String, Object> serverUser() {
        // The tests treat the first users row as the logged-in account.
        return store.rows("users").get(0);
    }

    /** The nickname dialog saves through editUserInfo, syncs the chat nickname and updates the screen. */
    @Test
    public void nicknameDialogSavesAndSyncsTheChatNickname() {
        binding.btnEditNickname.performClick();
        // Idling lets the dialog fragment's transaction commit, so the tag lookup below finds it.
        TestSupport.idle(100);
        NicknameEditDialog dialog = (NicknameEditDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(NicknameEditDialog.class.getName());
        dialog.getBinding().etNickname.setText("新昵称");
        dialog.getBinding().btnConfirm.performClick();
        // The success toast marks the end of the save request, and the extra idle then lets the
        // chat sync and the screen update run.
        TestSupport.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.idle(100);
        assertEquals("新昵称", serverUser().get("nice_name"));
        assertEquals("新昵称", TestSupport.chatUserInfo("user1").getNickName());
        assertEquals("新昵称", binding.tvNickname.getText().toString());
        assertTrue(dialog.isRemoving() || dialog.getDialog() == null);
    }

    /** The picked, square-cropped image is uploaded to storage, saved by editUserInfo and synced to chat. */
    @Test
    public void avatarIsPickedUploadedSavedAndSynced() throws Exception {
        binding.btnEditUserAvatar.performClick();
        // The avatar button asks for a permission first, and the picker only starts after the
        // permission result is delivered.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Android refuses, without asking, a permission the manifest doesn't declare
        String[] declared = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(declared).containsAll(Arrays.asList(request.requestedPermissions)));
        // A new int array is all zeros, which equals PackageManager.PERMISSION_GRANTED, so every
        // requested permission counts as granted.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UserEditActivity.RC_SELECT_AVATAR, picker.requestCode);

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // These exact PNG bytes are later compared with the uploaded file, which shows that the
        // cropped file was the one sent.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        File cropped = new File(activity.getCacheDir(), "avatar-crop.png");
        Files.write(cropped.toPath(), png.toByteArray());
        LocalMedia media = new LocalMedia();
        media.setPath("content://media/external/images/media/1");
        media.setMimeType("image/png");
        media.setCut(true);
        media.setCutPath(cropped.getPath());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        TestSupport.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        String avatar = (String) serverUser().get("avatar");
        // The stub server serves uploads under /files/, so the saved avatar must be a URL there.
        assertTrue(avatar, avatar.startsWith("http://localhost:18765/files/"));
        // Adding 7, the length of "/files/", gives the file key. For example ".../files/a.png"
        // yields "a.png".
        assertArrayEquals(png.toByteArray(), store.file(avatar.substring(avatar.lastIndexOf("/files/") + 7)).bytes);
        // The chat sync is awaited on its own because it can finish after the success toast.
        TestSupport.waitFor(() -> avatar.equals(TestSupport.chatUserInfo("user1").getAvatarUrl()));
    }
}
