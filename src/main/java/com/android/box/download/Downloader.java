/*
 * Downloads a URL into a local file and reports through a DownloadListener. Both methods first
 * mark the file for deletion at VM exit and create it. download2 copies the response with
 * HttpURLConnection on the network executor and posts each progress, completion and error callback
 * to the main thread. download builds an OkHttp client whose progress callback drives the listener
 * and enqueues the request asynchronously.
 */
package com.android.box.download;

import com.android.basis.GlobalExecutors;
import com.android.basis.util.FileUtils;
import com.android.basis.util.IO;
import com.android.box.http.OkHttpManager;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Downloader {
    private static Downloader sInstance;

    private Downloader() {

    }

    public static Downloader getInstance() {
        if (sInstance == null) {
            sInstance = new Downloader();
        }
        return sInstance;
    }

    public void download2(String url, File file, DownloadListener listener) {
        // The file is registered for deletion when the VM terminates, so a downloaded file does
        // not outlive the process.
        file.deleteOnExit();
        FileUtils.createFile(file);
        GlobalExecutors.networkIO(() -> {
            try {
                URL url_ = new URL(url);
                HttpURLConnection connection = (HttpURLConnection) url_.openConnection();
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(40 * 1000);
                // Asks for an uncompressed body, so the reported content length matches the bytes
                // IO.copy counts and progress can reach the total.
                connection.setRequestProperty("Accept-Encoding", "identity");
                IO.copy(connection.getInputStream(), IO.createOutputStream(file), new IO.Progress() {
                    @Override
                    public void onProgress(long current) {
                        // getContentLength is -1 when the length is unknown; the max keeps total
                        // at least 1, e.g. an unknown length gives total 1 rather than -1 or 0.
                        long total = Math.max(connection.getContentLength(), 1);
                        // The copy runs on the network executor, so each listener call is posted
                        // to the main thread.
                        GlobalExecutors.mainThread(() -> {
                            listener.onProgress(total, current);
                        });
                    }

                    @Override
                    public void onSuccess() {
                        GlobalExecutors.mainThread(() -> {
                            listener.onComplete(file);
                        });
                    }
                });
            } catch (Exception e) {
                // Any failure while opening the connection or copying is logged and reported once
                // as onError on the main thread.
                e.printStackTrace();
                GlobalExecutors.mainThread(() -> {
                    listener.onError();
                });
            }
        });
    }

    public void download(String url, File file, DownloadListener listener) {
        file.deleteOnExit();
        FileUtils.createFile(file);
        Request request = new Request.Builder().url(url).build();
        // Unlike download2, the listener is called directly on whatever thread runs this callback;
        // when done is true, onComplete follows that call's onProgress.
        OkHttpClient client = OkHttpManager.getInstance().newProgressOkHttpClient((current, total, done) -> {
            listener.onProgress(total, current);
            if (done) {
                listener.onComplete(file);
            }
        });
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures reach the listener on OkHttp's callback thread, not the main
                // thread.
                listener.onError();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only closes the response; completion is reported through the progress callback,
                // not here.
                response.close();
            }
        });
    }
}
