/*
 * Drives Main's customer service tab, page 3 of its pager, with a logged-in user. The FAQ pages
 * are nested in the tab fragment's child fragments, and their answers expand when a title is
 * clicked. The tab's buttons expand the WeChat guide, copy the account to the clipboard, open
 * online service in WebActivity and open feedback. A long press saves the QR image once
 * permissions are granted. faqList picks the FAQ page by its 1-based type, layout gives a recycler
 * a real frame so rows can be read, and find returns the first fragment of a class.
 */
package com.android.box.ui.main.customerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.basis.app.web.WebActivity;
import com.android.box.R;
import com.android.box.TestSupport;
import com.android.box.databinding.MainCustomerServiceFragmentBinding;
import com.android.box.ui.customerservice.feedback.FeedbackActivity;
import com.android.box.ui.main.MainActivity;
import com.android.box.widget.expandablelayout.ExpandableLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTabTest {

    /** Guide, save QR, copy account, online service, feedback, FAQ tabs with expandable answers. */
    @Test
    public void customerServiceTabShowsFaqAndContacts() {
        TestSupport.backend();
        TestSupport.loginAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Item 3 of Main's pager is the customer service tab.
        main.<ViewPager>findViewById(R.id.view_pager).setCurrentItem(3);
        TestSupport.idle(100);
        CustomerServiceFragment fragment = find(main.getSupportFragmentManager().getFragments(), CustomerServiceFragment.class);
        MainCustomerServiceFragmentBinding binding = fragment.getBinding();

        RecyclerView faq = faqList(fragment, 0);
        // The FAQ list fills asynchronously; the first page holds two questions.
        TestSupport.waitFor(() -> faq.getAdapter().getItemCount() == 2);
        // A RecyclerView creates no child rows until it is laid out, so without this getChildAt(0)
        // would be null.
        layout(faq);
        TextView title = faq.getChildAt(0).findViewById(R.id.tv_title);
        ExpandableLayout answer = faq.getChildAt(0).findViewById(R.id.layout_content_expand);
        assertEquals("常见问题1-1", title.getText().toString());
        assertFalse(answer.isExpanded());
        // Clicking the title expands that row's answer.
        title.performClick();
        assertTrue(answer.isExpanded());
        assertEquals("这是问题1-1的解答。", faq.getChildAt(0).<TextView>findViewById(R.id.tv_content).getText().toString().trim());

        // tab3 selects the third FAQ page, whose PARAM_TYPE is 3 and whose index here is 2.
        binding.tab3.performClick();
        TestSupport.idle(100);
        RecyclerView faq3 = faqList(fragment, 2);
        TestSupport.waitFor(() -> faq3.getAdapter().getItemCount() == 2);
        layout(faq3);
        assertEquals("常见问题3-1", faq3.getChildAt(0).<TextView>findViewById(R.id.tv_title).getText().toString());

        binding.btnConcernWechatGzhStep.performClick();
        assertTrue(binding.layoutConcernWechatGzhExpand.isExpanded());

        binding.btnCopyWechatGzh.performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("游戏盒子公众号", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("龙之神途公众号已复制", ShadowToast.getTextOfLatestToast());

        binding.btnOnlineService.performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        // The started intent is used to build WebActivity, and the shadow WebView records the last
        // address it was asked to load.
        assertEquals("http://localhost:18765/web/kefu", shadowOf(Robolectric.buildActivity(WebActivity.class, web)
                .setup().get().<WebView>findViewById(R.id.web_view)).getLastLoadedUrl());
        binding.btnFeedback.performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        binding.ivGzh.performLongClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Granting every requested permission uses 0, which is PackageManager.PERMISSION_GRANTED;
        // the array's two entries match a request for two permissions.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "lzst_gzh_qr.png");
        // The QR image is written to the public DCIM folder under a fixed name and must not be
        // empty.
        assertTrue(saved.length() > 0);
        assertEquals("二维码保存成功", ShadowToast.getTextOfLatestToast());
    }

    private static RecyclerView faqList(CustomerServiceFragment fragment, int index) {
        for (Fragment f : fragment.getChildFragmentManager().getFragments()) {
            // PARAM_TYPE is 1-based while index is 0-based, so index 0 matches type 1; a
            // FaqFragment without arguments would throw here.
            if (f instanceof FaqFragment && f.getArguments().getInt("PARAM_TYPE") == index + 1) {
                return ((FaqFragment) f).getBinding().recycler;
            }
        }
        // Failing as an assertion makes a missing page read as a test failure.
        throw new AssertionError("no FAQ page " + index);
    }

    private static void layout(View view) {
        // The width is exactly 1080 and the height at most 1920, and layout then uses the measured
        // height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /**
     * The first fragment of the class wins; with no match the method throws an AssertionError
     * instead of returning null.
     */
    static <T> T find(List<Fragment> fragments, Class<T> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
