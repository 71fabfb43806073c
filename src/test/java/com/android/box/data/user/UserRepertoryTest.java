package com.android.box.data.user;

import com.android.box.TestSupport;
import com.android.box.bean.user.LoginBean;
import com.android.box.bean.user.UserInfoBean;
import com.android.box.data.DataManager;
import com.android.box.data.user.local.UserSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UserRepertoryTest {

    @Test
    public void loginKeepsItsTokensAndTheUserIsFetchedWithThem() {
        TestSupport.backend();
        DataManager.INSTANCE.logout();
        LoginBean login = TestSupport.result(UserRepertory.INSTANCE.login("13800000001", "123456")).getData();
        assertEquals(login.getToken(), UserSource.INSTANCE.getToken());
        assertEquals("user1", UserSource.INSTANCE.getChatUsername());
        assertEquals("chat-token-1", UserSource.INSTANCE.getChatToken());

        UserInfoBean user = TestSupport.result(UserRepertory.INSTANCE.getUserInfo()).getData();
        assertEquals("13800000001", user.getMobile());
        assertEquals("玩家一", user.getNickname());
        assertEquals("player1@example.com", user.getEmail());
        assertEquals(user, UserSource.INSTANCE.getUser());
    }
}
