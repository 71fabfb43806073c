/*
 * Adds an optional share action to WebActivity. Callers build an Intent with getIntent, may attach
 * share data with setShareData, and onCreate reads that data back. When data is present the
 * options menu gets a share item, and tapping it opens a ShareDialogFragment holding the same
 * data.
 */
package com.android.box.basis.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.android.basis.BasisApp;
import com.android.basis.app.web.WebActivity;
import com.android.box.R;
import com.android.box.ui.common.ShareDialogFragment;

public class WebShareActivity extends WebActivity {

    /**
     * Extra key for the share data; it is lowercase, so it differs from Constants.PARAM_SHARE.
     */
    protected static final String PARAM_SHARE = "param_share";

    /**
     * Puts title and url under the param_title and param_url keys, using the application from
     * BasisApp as the context.
     */
    public static Intent getIntent(String title, String url) {
        Intent intent = new Intent(BasisApp.getApplication(), WebShareActivity.class);
        intent.putExtra("param_title", title);
        intent.putExtra("param_url", url);
        return intent;
    }

    public static Intent setShareData(Intent intent, ShareDialogFragment.ShareData shareData) {
        intent.putExtra(PARAM_SHARE, shareData);
        return intent;
    }

    private ShareDialogFragment.ShareData mShareData;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mShareData != null) {
            getMenuInflater().inflate(R.menu.menu_share, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_share) {
            ShareDialogFragment shareDialogFragment = ShareDialogFragment.Companion.newInstance();
            shareDialogFragment.setShareData(mShareData);
            shareDialogFragment.show(getSupportFragmentManager());
        }
        // Returns the superclass result even after handling the share item, so the superclass
        // still sees every selection.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when no share extra was set; the cast fails if a different Serializable type was
        // stored under this key.
        mShareData = (ShareDialogFragment.ShareData) getIntent().getSerializableExtra(PARAM_SHARE);
        if (mShareData == null) {
            // Rebuilds the menu; onCreateOptionsMenu then skips the share item because mShareData
            // is null.
            invalidateOptionsMenu();
        }
    }

}
