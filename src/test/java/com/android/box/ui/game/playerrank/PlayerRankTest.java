/*
 * Opens the player rank list through the home page's "more" button and checks where its rows lead.
 * Row 0 has an article and starts TencentWebActivity with the address and title as extras. Row 1
 * has none and starts PlayerRankDetailActivity with its PlayerRankBean. GameScreens builds Main,
 * follows the activity it just started, and reads the list rows.
 */
package com.android.box.ui.game.playerrank;

import android.content.Intent;
import android.view.View;

import com.android.box.TestSupport;
import com.android.box.bean.game.PlayerRankBean;
import com.android.box.ui.common.TencentWebActivity;
import com.android.box.ui.game.GameScreens;
import com.android.box.ui.game.playerrank.detail.PlayerRankDetailActivity;
import com.android.box.ui.game.playerrank.list.PlayerRankActivity;
import com.android.box.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The player rank list from the home "more"; an entry with an article opens it, others the detail. */
@RunWith(RobolectricTestRunner.class)
public class PlayerRankTest {

    @Test
    public void listOpensTheArticleOrTheDetailScreen() {
        TestSupport.backend();
        MainActivity main = GameScreens.main();
        GameScreens.home(main).btnPlayerRankMore.performClick();
        // open builds the screen that main has just started, using its intent.
        PlayerRankActivity list = GameScreens.open(main, PlayerRankActivity.class);
        View root = list.getWindow().getDecorView();
        GameScreens.assertShows(GameScreens.row(root, 0), "荣誉玩家1|区 服:烈焰战神一区|角色:勇士1号|");

        GameScreens.row(root, 0).performClick();
        Intent article = shadowOf(list).getNextStartedActivity();
        assertEquals(TencentWebActivity.class.getName(), article.getComponent().getClassName());
        // The entry's article address goes in param_url and the player's name in param_title.
        assertEquals("http://localhost:18765/web/rank/1", article.getStringExtra("param_url"));
        assertEquals("荣誉玩家1", article.getStringExtra("param_title"));

        // The second entry has no article, so it opens the detail screen with the whole bean
        // serialized under PARAM_DATA.
        GameScreens.row(root, 1).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(PlayerRankDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("勇士2号", ((PlayerRankBean) detail.getSerializableExtra("PARAM_DATA")).getPlayer_name());
    }
}
