/*
 * A Runnable that fetches an image over HTTP, shrinks it and passes its compressed bytes to a
 * listener. The listener gets null when the URL is not HTTP, the request fails or the server
 * answers with an error status. For an HTTP URL, run() only enqueues the request, so the listener
 * is called later on the HTTP client's callback thread rather than inside run().
 */
package com.android.box.basis.share.wechat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.basis.util.BitmapUtils;
import com.android.basis.util.CommonUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class BitmapLoader implements Runnable {
    private Call.Factory mCallFactory;
    private String mUrl;
    private OnBitmapListener mListener;

    public BitmapLoader(Call.Factory callFactory, String url, OnBitmapListener listener) {
        mCallFactory = callFactory;
        mUrl = url;
        mListener = listener;
    }

    @Override
    public void run() {
        // A non-HTTP URL makes no request and reports null at once, on the thread that called
        // run().
        if (!CommonUtils.isHttpUrl(mUrl)) {
            if (mListener != null) {
                mListener.onBitmapData(null);
            }
            return;
        }

        Request request = new Request.Builder().get().url(mUrl).build();
        mCallFactory.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (mListener != null) {
                    mListener.onBitmapData(null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    Bitmap src = BitmapFactory.decodeStream(response.body().byteStream());
                    response.body().close();
                    // The image is scaled to at most 800 by 800 before compression; 32768 is 32
                    // KB, the same ceiling WeChatApi checks before it attaches a thumbnail.
                    Bitmap bitmap = BitmapUtils.decodeSampledBitmap(src, 800, 800);
                    byte[] bytes = BitmapUtils.compressToBytesByQuality(bitmap, 32768L, true);
                    // src is recycled only after the scaled copy has been made and compressed, and
                    // the null check covers a stream that did not decode.
                    if (src != null) {
                        src.recycle();
                    }
                    if (mListener != null) {
                        mListener.onBitmapData(bytes);
                    }
                } else {
                    // The body is closed on error statuses too, so the response is released before
                    // null is reported.
                    response.body().close();
                    if (mListener != null) {
                        mListener.onBitmapData(null);
                    }
                }
            }
        });
    }

    public interface OnBitmapListener {
        void onBitmapData(byte[] bytes);
    }
}
