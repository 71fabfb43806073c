/*
 * Wraps a Tencent SDK instance bound to one activity and shares a link card to QQ or Qzone. Each
 * share packs the title, summary, image and target URL into a Bundle under fixed keys. It then
 * hands the Bundle and the caller's listener to the SDK, which reports the result back through
 * that listener. The single-image Qzone overload wraps its URL in a one-item list and delegates to
 * the list form.
 */
package com.android.box.basis.share.qq;

import android.app.Activity;
import android.os.Bundle;

import com.android.box.R;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

public class TencentApi {
    private Activity mActivity;
    private Tencent mTencent;

    public TencentApi(Activity activity) {
        mActivity = activity;
        // The file-provider authority is the package name plus a fixed ".fileProvider" suffix.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity.getApplication(),
                activity.getPackageName() + ".fileProvider");
    }

    public void setShareQQ(String title, String summary, String imageUrl, String targetUrl, IUiListener uiListener) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("targetUrl", targetUrl);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("imageUrl", imageUrl);
        // Only the QQ share adds the app's own name; the Qzone share does not.
        params.putString("appName", mActivity.getString(R.string.app_name));
        mTencent.shareToQQ(mActivity, params, uiListener);
    }

    public void setShareQzone(String title, String summary, String imageUrl, String targetUrl, IUiListener uiListener) {
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(imageUrl);
        // A one-image list goes down the same path as a multi-image share.
        setShareQzone(title, summary, imageUrls, targetUrl, uiListener);
    }

    public void setShareQzone(String title, String summary, ArrayList<String> imageUrl, String targetUrl, IUiListener uiListener) {

        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", targetUrl);
        params.putStringArrayList("imageUrl", imageUrl);
        mTencent.shareToQzone(mActivity, params, uiListener);
    }
}
