// Stand-in for the Qiniu Android SDK 8.x com.qiniu.android.storage.UploadManager, which is not
// served here. It sends the file's bytes, read through the ContentResolver, as one multipart form
// (token, key, file, and any option params) to the storage stand-in, whose URL is the system
// property qiniu.upload.url (default http://localhost:18765/qiniu/upload). Progress and the
// completion, from the real reply, are delivered on the main thread.
package com.qiniu.android.storage;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;

/**
 * A put call hands the work to a daemon thread, which reads the whole file into memory, posts it
 * as one multipart form through OkHttp, and posts progress and the single completion to the main
 * looper. A cancelled write is told apart from a network failure by the flag ProgressBody sets
 * before it throws. Unlike the Qiniu SDK, which switches to resumable block upload for large files
 * and retries failed requests, this stub always sends one form in one attempt. opts.checkCrc is
 * never read, so no crc32 field is sent.
 */
public final class UploadManager {
    private static final String DEFAULT_UPLOAD_URL = "http://localhost:18765/qiniu/upload";
    private static final int CHUNK_SIZE = 16 * 1024;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager() {
    }

    public void put(Uri uri, ContentResolver resolver, String key, String token,
                    UpCompletionHandler completionHandler, UploadOptions options) {
        UploadOptions opts = options != null ? options : new UploadOptions(null, null, false, null, null);
        Thread thread = new Thread(() -> upload(uri, resolver, key, token, completionHandler, opts), "qiniu-upload");
        thread.setDaemon(true);
        thread.start();
    }

    private void upload(Uri uri, ContentResolver resolver, String key, String token,
                        UpCompletionHandler completionHandler, UploadOptions opts) {
        byte[] bytes;
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                complete(completionHandler, key, new ResponseInfo(ResponseInfo.InvalidFile, "file can't be opened: " + uri, null));
                return;
            }
            bytes = readAll(in);
        } catch (IOException | RuntimeException e) {
            complete(completionHandler, key, new ResponseInfo(ResponseInfo.InvalidFile, "file can't be read: " + e, null));
            return;
        }

        String mimeType = opts.mimeType != null ? opts.mimeType : resolver.getType(uri);
        MultipartBody.Builder form = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", token != null ? token : "");
        if (key != null) {
            form.addFormDataPart("key", key);
        }
        if (opts.params != null) {
            for (Map.Entry<String, String> param : opts.params.entrySet()) {
                form.addFormDataPart(param.getKey(), param.getValue());
            }
        }
        ProgressBody fileBody = new ProgressBody(bytes,
                MediaType.parse(mimeType != null ? mimeType : "application/octet-stream"), key, opts);
        form.addFormDataPart("file", key != null ? key : "file", fileBody);
        Request request = new Request.Builder()
                .url(System.getProperty("qiniu.upload.url", DEFAULT_UPLOAD_URL))
                .post(form.build())
                .build();

        ResponseInfo info;
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            String text = body != null ? body.string() : "";
            JSONObject json = parse(text);
            String error = null;
            if (response.code() != 200) {
                error = json != null && json.has("error") ? json.optString("error") : text;
            } else if (json == null) {
                error = "unexpected response: " + text;
            }
            info = new ResponseInfo(response.code(), error, json);
        } catch (IOException e) {
            info = fileBody.cancelled
                    ? new ResponseInfo(ResponseInfo.Cancelled, "cancelled by user", null)
                    : new ResponseInfo(ResponseInfo.NetworkError, e.toString(), null);
        }
        complete(completionHandler, key, info);
    }

    private void complete(UpCompletionHandler completionHandler, String key, ResponseInfo info) {
        mainHandler.post(() -> completionHandler.complete(key, info, info.response));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[CHUNK_SIZE];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static JSONObject parse(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The file part: written in chunks, reporting progress and asking the cancellation signal. */
    private final class ProgressBody extends RequestBody {
        private final byte[] bytes;
        private final MediaType mediaType;
        private final String key;
        private final UploadOptions opts;
        volatile boolean cancelled;

        ProgressBody(byte[] bytes, MediaType mediaType, String key, UploadOptions opts) {
            this.bytes = bytes;
            this.mediaType = mediaType;
            this.key = key;
            this.opts = opts;
        }

        @Override
        public MediaType contentType() {
            return mediaType;
        }

        @Override
        public long contentLength() {
            return bytes.length;
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            int written = 0;
            do {
                if (opts.cancellationSignal != null && opts.cancellationSignal.isCancelled()) {
                    cancelled = true;
                    throw new IOException("cancelled by user");
                }
                int n = Math.min(CHUNK_SIZE, bytes.length - written);
                sink.write(bytes, written, n);
                written += n;
                if (opts.progressHandler != null) {
                    double percent = bytes.length == 0 ? 1.0 : (double) written / bytes.length;
                    mainHandler.post(() -> opts.progressHandler.progress(key, percent));
                }
            } while (written < bytes.length);
        }
    }
}
