/*
 * A single gateway to the WeChat SDK for login, opening WeChat, and sharing music, video, webpage,
 * image or mini-program messages. Login, openWXApp and every share first check that WeChat is
 * installed, showing a toast and stopping if it is not; shares then check the scene with
 * isCanShare. Media shares build the message, fetch the thumbnail with BitmapLoader on the network
 * executor, and attach it only when it passes a size check. They then send from the main thread,
 * so the send always waits for the fetch, whether or not it succeeded. Image shares send at once.
 */
package com.android.box.basis.share.wechat;

import android.content.Intent;
import android.graphics.Bitmap;

import com.android.basis.BasisApp;
import com.android.basis.GlobalExecutors;
import com.android.basis.util.ToastUtils;
import com.android.box.http.OkHttpManager;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.Call;

public class WeChatApi {
    /**
     * These scene values are the SDK's own session, timeline and favorite codes and go straight
     * into each request.
     */
    public static final int SCENE_FRIEND = SendMessageToWX.Req.WXSceneSession;
    public static final int SCENE_MOMENTS = SendMessageToWX.Req.WXSceneTimeline;
    public static final int SCENE_FAVORITE = SendMessageToWX.Req.WXSceneFavorite;

    public static final int SHARE_TYPE_WEBPAGE = 1;
    public static final int SHARE_TYPE_VIDEO = 2;
    public static final int SHARE_TYPE_MUSIC = 3;
    public static final int SHARE_TYPE_IMAGE = 4;
    public static final int SHARE_TYPE_MINI_PROGRAM = 5;

    private static WeChatApi sInstance;

    private Call.Factory mCallFactory;
    private IWXAPI mApi;

    /**
     * Registers the same app id right after creating the API object, before any request goes
     * through it.
     */
    private WeChatApi() {
        // Thumbnails are fetched with this shared plain client.
        mCallFactory = OkHttpManager.getInstance().getSimpleOkHttpClient();
        mApi = WXAPIFactory.createWXAPI(BasisApp.getApplication(), "YOUR_WECHAT_APP_ID", true);
        mApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Created lazily on first use, which also registers the app at that point.
     */
    public static WeChatApi getInstance() {
        if (sInstance == null) {
            sInstance = new WeChatApi();
        }
        return sInstance;
    }

    public IWXAPI getWXAPI() {
        return mApi;
    }

    /**
     * Returns true after showing a toast saying the WeChat client is not installed; every caller
     * returns early on true.
     */
    private boolean wxAppNotInstalled() {
        if (!mApi.isWXAppInstalled()) {
            ToastUtils.showToast(BasisApp.getApplication(), "您还未安装微信客户端！");
            return true;
        }

        return false;
    }

    /**
     * Session shares always pass, and timeline shares pass only when the installed client's
     * supported API level reaches the SDK's timeline minimum. Anything else, favorites included,
     * shows an unsupported-version toast and returns false.
     */
    private boolean isCanShare(int scene) {
        if (scene == SendMessageToWX.Req.WXSceneSession) {
            return true;
        } else if (scene == SendMessageToWX.Req.WXSceneTimeline &&
                mApi.getWXAppSupportAPI() >= Build.TIMELINE_SUPPORTED_SDK_INT) {
            return true;
        } else {
            ToastUtils.showToast(BasisApp.getApplication(), "不支持的微信版本！");
            return false;
        }
    }

    public void login() {
        if (wxAppNotInstalled()) {
            return;
        }

        SendAuth.Req req = new SendAuth.Req();
        // The scope asks for user info, and state is the current time in milliseconds as a string.
        req.scope = "snsapi_userinfo";
        req.state = String.valueOf(System.currentTimeMillis());
        mApi.sendReq(req);
    }

    public void shareMusicToWx(int scene, String thumbUrl, String title, String description, String musicUrl) {
        if (wxAppNotInstalled()) {
            return;
        }

        if (!isCanShare(scene)) {
            return;
        }

        WXMusicObject musicObject = new WXMusicObject();
        musicObject.musicUrl = musicUrl;
        // The same URL also serves as the low-bandwidth link.
        musicObject.musicLowBandUrl = musicUrl;
        WXMediaMessage msg = new WXMediaMessage(musicObject);
        msg.title = title;
        msg.description = description;

        // msg is captured here and completed on the fetch callback thread, then handed to the main
        // thread for sending.
        BitmapLoader loader = new BitmapLoader(mCallFactory, thumbUrl, new BitmapLoader.OnBitmapListener() {
            @Override
            public void onBitmapData(byte[] bytes) {
                // Size is whole kilobytes rounded down: 33000 bytes gives 32 and is attached even
                // though it exceeds 32768, while 1000 bytes gives 0 and is dropped even though it
                // is not empty.
                int size = bytes == null ? 0 : bytes.length / 1024;
                // the thumbnail is only attached when it is at most 32 KB
                if (size > 0 && size <= 32) {
                    msg.thumbData = bytes;
                }

                // Sending moves to the main thread because the listener runs on the network or
                // callback thread.
                GlobalExecutors.mainThread(() -> {
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("music");
                    req.message = msg;
                    req.scene = scene;
                    mApi.sendReq(req);
                });
            }
        });
        // The request is sent only after this load finishes; a non-HTTP or failed thumbnail just
        // leaves thumbData unset.
        GlobalExecutors.networkIO(loader);
    }

    public void shareVideoToWx(int scene, String thumbUrl, String title, String description, String videoUrl) {
        if (wxAppNotInstalled()) {
            return;
        }

        if (!isCanShare(scene)) {
            return;
        }

        WXVideoObject videoObject = new WXVideoObject();
        videoObject.videoUrl = videoUrl;
        // The same URL also serves as the low-bandwidth link.
        videoObject.videoLowBandUrl = videoUrl;
        WXMediaMessage msg = new WXMediaMessage(videoObject);
        msg.title = title;
        msg.description = description;

        // Uses the same thumbnail flow as music shares, tagged "video".
        BitmapLoader loader = new BitmapLoader(mCallFactory, thumbUrl, new BitmapLoader.OnBitmapListener() {
            @Override
            public void onBitmapData(byte[] bytes) {
                int size = bytes == null ? 0 : bytes.length / 1024;
                // the thumbnail is only attached when it is at most 32 KB
                if (size > 0 && size <= 32) {
                    msg.thumbData = bytes;
                }

                GlobalExecutors.mainThread(() -> {
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("video");
                    req.message = msg;
                    req.scene = scene;
                    mApi.sendReq(req);
                });
            }
        });
        GlobalExecutors.networkIO(loader);
    }

    public void shareWebpageToWx(int scene, String thumbUrl, String title, String description, String webpageUrl) {
        if (wxAppNotInstalled()) {
            return;
        }

        if (!isCanShare(scene)) {
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        // Uses the same thumbnail flow, tagged "webpage".
        BitmapLoader loader = new BitmapLoader(mCallFactory, thumbUrl, new BitmapLoader.OnBitmapListener() {
            @Override
            public void onBitmapData(byte[] bytes) {
                int size = bytes == null ? 0 : bytes.length / 1024;
                // the thumbnail is only attached when it is at most 32 KB
                if (size > 0 && size <= 32) {
                    msg.thumbData = bytes;
                }

                GlobalExecutors.mainThread(() -> {
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("webpage");
                    req.message = msg;
                    req.scene = scene;
                    mApi.sendReq(req);
                });
            }
        });
        GlobalExecutors.networkIO(loader);
    }

    public void shareImageToWx(int scene, Bitmap bitmap) {
        if (wxAppNotInstalled()) {
            return;
        }

        if (!isCanShare(scene)) {
            return;
        }

        // The bitmap is embedded directly with no thumbnail, so this share skips the network step
        // and sends synchronously on the caller's thread.
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = scene;
        mApi.sendReq(req);
    }

    public void shareMiniProgramToWx(int scene, String thumbUrl, String title, String description, String webpageUrl) {
        if (wxAppNotInstalled()) {
            return;
        }

        if (!isCanShare(scene)) {
            return;
        }

        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        // Only webpageUrl is set on the mini-program object; the title and description go on the
        // message.
        miniProgramObject.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        msg.title = title;
        msg.description = description;

        // Uses the same thumbnail flow, tagged "miniProgram".
        BitmapLoader loader = new BitmapLoader(mCallFactory, thumbUrl, new BitmapLoader.OnBitmapListener() {
            @Override
            public void onBitmapData(byte[] bytes) {
                int size = bytes == null ? 0 : bytes.length / 1024;
                // the thumbnail is only attached when it is at most 32 KB
                if (size > 0 && size <= 32) {
                    msg.thumbData = bytes;
                }

                GlobalExecutors.mainThread(() -> {
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("miniProgram");
                    req.message = msg;
                    req.scene = scene;
                    mApi.sendReq(req);
                });
            }
        });
        GlobalExecutors.networkIO(loader);
    }

    public void openWXApp() {
        if (wxAppNotInstalled()) {
            return;
        }

        // If the SDK fails to open WeChat, the code takes the package manager's launch intent for
        // com.tencent.mm and copies only its component into a fresh MAIN/LAUNCHER intent. NEW_TASK
        // is needed because the activity starts from the application context.
        if (!mApi.openWXApp()) {
            Intent intent = BasisApp.getApplication()
                    .getPackageManager()
                    .getLaunchIntentForPackage("com.tencent.mm");
            Intent newIntent = new Intent(Intent.ACTION_MAIN);
            newIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            newIntent.setComponent(intent.getComponent());
            BasisApp.getApplication().startActivity(newIntent);
        }
    }

    /**
     * The transaction id is the type followed by the current milliseconds, for example "music"
     * plus the clock, or just the milliseconds when the type is null.
     */
    private String buildTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
