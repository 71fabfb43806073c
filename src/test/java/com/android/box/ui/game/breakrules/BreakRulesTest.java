/*
 * Opens the break-rules screen from the home grid and checks its four pager pages: the weekly
 * blocked users, the report form with its records, the blocked-account query and the rules web
 * page. setUp gives each test a logged-in user and a BreakRulesActivity. tab() shows a page and
 * waits for its fragment, pickVersion() drives the shared version dialog, and clickExpecting()
 * checks the toast each rejected submit raises. The report test walks the form's validation order
 * field by field, then checks the stored report row, the uploaded file and the reset form.
 */
package com.android.box.ui.game.breakrules;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.basis.app.web.WebActivity;
import com.android.box.R;
import com.android.box.TestSupport;
import com.android.box.databinding.GameBreakrulesReportFragmentBinding;
import com.android.box.stubserver.Store;
import com.android.box.ui.common.GameVersionDialogFragment;
import com.android.box.ui.game.GameScreens;
import com.android.box.ui.game.breakrules.fragment.QueryBlockUserFragment;
import com.android.box.ui.game.breakrules.fragment.report.RecordsFragment;
import com.android.box.ui.game.breakrules.fragment.report.ReportAndRecordsFragment;
import com.android.box.ui.game.breakrules.fragment.report.ReportFragment;
import com.android.box.ui.main.MainActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Break rules from the home grid: blocked users, report and records, query, rules page. */
@RunWith(RobolectricTestRunner.class)
public class BreakRulesTest {
    private Store store;
    private BreakRulesActivity activity;

    @Before
    public void setUp() {
        store = TestSupport.backend();
        TestSupport.loginAs("13800000001");
        MainActivity main = GameScreens.main();
        GameScreens.home(main).btnFuncBreakRules.performClick();
        activity = GameScreens.open(main, BreakRulesActivity.class);
    }

    /** Shows tab page i and returns its fragment of the given class. */
    private <F extends Fragment> F tab(int i, Class<F> cls) {
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(i, false);
        // The fragment is found by class across nested fragment managers, and the wait lasts until
        // its view exists, since a page is created only after it is shown.
        TestSupport.waitFor(() -> GameScreens.fragment(activity, cls) != null
                && GameScreens.fragment(activity, cls).getView() != null);
        return GameScreens.fragment(activity, cls);
    }

    /** Picks row i of the version dialog the control opens, as loaded from violation/version. */
    private void pickVersion(View control, int i) {
        // The dialog is found by class after the click, and row i comes from its recycler; waiting
        // until the dialog is removed ensures the pick has reached the control before the caller
        // reads it.
        control.performClick();
        TestSupport.idle(100);
        GameVersionDialogFragment dialog = GameScreens.fragment(activity, GameVersionDialogFragment.class);
        GameScreens.row(dialog.getView(), i).performClick();
        TestSupport.waitFor(() -> !dialog.isAdded());
    }

    private static void clickExpecting(View control, String toast) {
        control.performClick();
        // A short idle lets the click's work run on the main looper before the latest toast is
        // read.
        TestSupport.idle(50);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blockedUsersAndTheRulesPage() {
        // Page 0 is the blocked-users list; its first row's texts are joined in view order as
        // zone, player, duration and reason.
        View users = GameScreens.page(activity.findViewById(R.id.view_pager), 0);
        GameScreens.assertShows(GameScreens.row(users, 0), "烈焰战神一区|外挂玩家1|7天|脚本|");
        assertEquals("本周封禁名单", ((TextView) users.findViewById(R.id.tv_block_users_title)).getText().toString());

        // Page 3 holds a WebView pointed at the backend's rules page.
        View rules = GameScreens.page(activity.findViewById(R.id.view_pager), 3);
        assertEquals("http://localhost:18765/h5/violation/rules",
                shadowOf((WebView) rules.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void reportChecksEachFieldUploadsTheMediaAndResetsTheForm() throws IOException {
        ReportFragment report = tab(1, ReportFragment.class);
        GameBreakrulesReportFragmentBinding form = report.getBinding();
        // Each commit with a field missing raises exactly one toast, in this order: version, zone,
        // role name, content, then media; filling a field moves the check on to the next one.
        clickExpecting(form.btnCommit, "请选择游戏版本");
        pickVersion(form.tvGameVersion, 1);
        assertEquals("龙城霸业", form.tvGameVersion.getText().toString());
        clickExpecting(form.btnCommit, "请输入游戏分区");
        form.etGameZone.setText("龙城霸业一区");
        clickExpecting(form.btnCommit, "请输入角色名");
        form.etRoleName.setText("可疑玩家");
        clickExpecting(form.btnCommit, "请输入举报内容");
        form.etReportContent.setText("开挂刷怪");
        // Checking the plug button is what makes the stored report type "2"; after the reset the
        // form re-checks rbtnGameScript instead.
        form.rbtnGamePlug.setChecked(true);
        clickExpecting(form.btnCommit, "请添加图片或者视频");

        // the picture selector hands its selection back to the fragment
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "proof.png");
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setMimeType("image/png");
        report.onActivityResult(ReportFragment.REQUEST_CODE_CHOOSE, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        // The commit now passes every check; waitFor polls until the success toast appears, after
        // the upload and the submit have both finished.
        form.btnCommit.performClick();
        TestSupport.waitFor(() -> "举报已提交，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast()));

        List<Map<String, Object>> reports = store.rows("reports");
        Map<String, Object> sent = reports.get(reports.size() - 1);
        // The record is built from version, zone and role name joined by spaces, then a full-width
        // colon and the content.
        assertEquals("龙城霸业 龙城霸业一区 可疑玩家：开挂刷怪", sent.get("record"));
        assertEquals("2", sent.get("type"));
        String url = (String) ((List<?>) sent.get("images")).get(0);
        // The uploaded image's URL lies under /files/, and the rest of the path must name a file
        // the store holds.
        assertTrue(url, url.startsWith("http://localhost:18765/files/"));
        assertNotNull(store.file(url.substring("http://localhost:18765/files/".length())));
        // After success the form keeps the chosen version but clears zone, role and content, and
        // it resets the type to script.
        assertEquals("龙城霸业", form.tvGameVersion.getText().toString());
        assertEquals("", form.etGameZone.getText().toString() + form.etRoleName.getText() + form.etReportContent.getText());
        assertTrue(form.rbtnGameScript.isChecked());

        // Records is page 1 of the nested pager inside the report tab; its first row shows the new
        // report text and its pending status.
        GameScreens.fragment(activity, ReportAndRecordsFragment.class).getBinding().viewPager.setCurrentItem(1, false);
        GameScreens.assertShows(GameScreens.row(GameScreens.fragment(activity, RecordsFragment.class).getView(), 0),
                "龙城霸业 龙城霸业一区 可疑玩家：开挂刷怪|");
        GameScreens.assertShows(GameScreens.row(GameScreens.fragment(activity, RecordsFragment.class).getView(), 0), "审核中|");
    }

    @Test
    public void queryChecksVersionThenAccountAndShowsTheBlockedAccount() {
        // The query controls are reached by position in the layout: child 0 is the version text,
        // and child 1 is a row holding the account field and then the search button. Changing the
        // layout moves them.
        QueryBlockUserFragment query = tab(2, QueryBlockUserFragment.class);
        ViewGroup root = (ViewGroup) query.getBinding().getRoot();
        TextView version = (TextView) root.getChildAt(0);
        EditText account = (EditText) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        View search = ((ViewGroup) root.getChildAt(1)).getChildAt(1);
        // Waiting for the FAQ text to load first means the GONE check below tests the search
        // hiding it.
        TestSupport.waitFor(() -> GameScreens.texts(query.getBinding().layoutFaq).startsWith("请如实填写举报信息"));

        clickExpecting(search, "请选择游戏版本");
        pickVersion(version, 1);
        // The control shows the picked version after a fixed label prefix, here row 1 of the
        // dialog.
        assertEquals("游戏版本:烈焰战神", version.getText().toString());
        clickExpecting(search, "请输入游戏账号");
        account.setText("cheater1");
        search.performClick();
        GameScreens.assertShows(GameScreens.row(root, 0), "烈焰战神|外挂玩家1|");
        assertEquals(View.GONE, query.getBinding().layoutFaq.getVisibility());

        // the picker's first item asks about every version
        pickVersion(version, 0);
        account.setText("cheater2");
        search.performClick();
        // waitFor is needed here because the previous result row stays on screen until the new
        // reply replaces it.
        TestSupport.waitFor(() -> GameScreens.texts(GameScreens.row(root, 0)).startsWith("龙城霸业|外挂玩家2|"));
    }

    @Test
    public void queryPageContactsCustomerService() {
        QueryBlockUserFragment query = tab(2, QueryBlockUserFragment.class);
        // Child 1 of the FAQ layout is the customer-service entry; it starts WebActivity with the
        // service URL in the param_url extra.
        View service = ((ViewGroup) query.getBinding().layoutFaq).getChildAt(1);
        TestSupport.waitFor(() -> GameScreens.texts(query.getBinding().layoutFaq).startsWith("请如实填写举报信息"));
        service.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://localhost:18765/web/kefu", page.getStringExtra("param_url"));
    }
}
