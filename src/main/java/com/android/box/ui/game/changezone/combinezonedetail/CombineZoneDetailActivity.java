/*
 * Builds intents for a web page screen whose bottom bar gains a share button. getIntent puts the
 * title and url under the keys param_title and param_url, and setShareData adds a serializable
 * share payload to that same intent. onCreate reads the payload back and passes it to
 * setupBottomBar, which wires the share button.
 */
package com.android.box.ui.game.changezone.combinezonedetail;

import android.content.Intent;
import android.os.Bundle;

import com.android.basis.BasisApp;
import com.android.basis.app.web.WebActivity;
import com.android.box.R;
import com.android.box.ui.common.ShareDialogFragment;
import com.android.box.widget.BottomBar;

public class CombineZoneDetailActivity extends WebActivity {
    private BottomBar mBottomBar;
    protected static final String PARAM_SHARE = "param_share";

    public static Intent getIntent(String title, String url) {
        Intent in = new Intent(BasisApp.getApplication(), CombineZoneDetailActivity.class);
        in.putExtra("param_title", title);
        in.putExtra("param_url", url);
        return in;
    }

    /**
     * Changes the given intent in place and returns it for chaining, so call it on the result of
     * getIntent before starting the activity.
     */
    public static Intent setShareData(Intent intent, ShareDialogFragment.ShareData data) {
        intent.putExtra(PARAM_SHARE, data);
        return intent;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.game_change_zone_combine_zone_detail_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBottomBar = findViewById(R.id.bottom_bar);

        // Null when setShareData was never called; the share button is still added but then does
        // nothing when tapped.
        ShareDialogFragment.ShareData shareData = (ShareDialogFragment.ShareData) getIntent().getSerializableExtra(PARAM_SHARE);
        setupBottomBar(shareData);

    }

    private void setupBottomBar(ShareDialogFragment.ShareData shareData) {
        // The lambda captures shareData once here, so a later intent change does not reach the
        // button.
        mBottomBar.setFragmentManager(getSupportFragmentManager())
                .addEndImageButton(this, R.drawable.ic_share, v -> {
                    if (shareData != null) {
                        ShareDialogFragment shareDialogFragment = ShareDialogFragment.Companion.newInstance();
                        shareDialogFragment.setShareData(shareData);
                        shareDialogFragment.show(getSupportFragmentManager());
                    }
                });
    }


}
