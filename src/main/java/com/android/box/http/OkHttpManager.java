/*
 * Keeps one base OkHttpClient with 30-second connect, read and write timeouts and derives every
 * other client from it. The base client is built lazily under a lock the first time it is asked
 * for. newBuilder copies its settings and shares its connection pool and dispatcher, so derived
 * clients reuse connections and threads. newProgressOkHttpClient adds a network interceptor that
 * wraps each response body in ProgressResponseBody. That wrapper counts bytes as the caller reads
 * them and reports the running total to a ProgressListener.
 */
package com.android.box.http;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * OkHttp 管理器
 */
public class OkHttpManager {
    /**
     * Applied to connect, read and write timeouts alike.
     */
    private static final long TIMEOUT_SECONDS = 30;

    /**
     * The manager is created when the class loads, but its constructor builds nothing; the client
     * waits for the first getSimpleOkHttpClient.
     */
    private static OkHttpManager INSTANCE = new OkHttpManager();

    private OkHttpClient mSimpleOkHttpClient;

    private OkHttpManager() {

    }

    public static OkHttpManager getInstance() {
        return INSTANCE;
    }

    /**
     * 基础客户端，创建一次后共用。其它客户端都由它派生，共享连接池和线程池。
     */
    public synchronized OkHttpClient getSimpleOkHttpClient() {
        // The method is synchronized, so concurrent first calls cannot build two base clients.
        if (mSimpleOkHttpClient == null) {
            mSimpleOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
        }
        return mSimpleOkHttpClient;
    }

    /**
     * Retrofit 使用的客户端
     */
    public OkHttpClient newOkHttpClient() {
        // Each call returns a new client object; options added to it do not change the base
        // client.
        return getSimpleOkHttpClient().newBuilder().build();
    }

    /**
     * 带下载进度的客户端：响应体被读取时回调已读字节数、总字节数（未知为 -1）和是否读完
     */
    public OkHttpClient newProgressOkHttpClient(ProgressListener listener) {
        return getSimpleOkHttpClient().newBuilder()
                .addNetworkInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    // Only the body is swapped; status, headers and the rest of the response pass
                    // through unchanged.
                    return response.newBuilder()
                            .body(new ProgressResponseBody(response.body(), listener))
                            .build();
                })
                .build();
    }

    /**
     * 下载进度回调
     */
    public interface ProgressListener {
        /**
         * current is the running byte total read so far. total comes from the body's contentLength
         * on each call, and done is true on the call where the read hits the end.
         */
        void onProgress(long current, long total, boolean done);
    }

    private static class ProgressResponseBody extends ResponseBody {

        private final ResponseBody mBody;
        private final ProgressListener mListener;
        /**
         * Cached so that repeated source() calls return one counting stream and the byte count is
         * not restarted.
         */
        private BufferedSource mSource;

        ProgressResponseBody(ResponseBody body, ProgressListener listener) {
            mBody = body;
            mListener = listener;
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() {
            return mBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (mSource == null) {
                mSource = Okio.buffer(progressSource(mBody.source()));
            }
            return mSource;
        }

        private Source progressSource(Source source) {
            return new ForwardingSource(source) {
                // Running total for this one body; it is not shared with other responses.
                private long mRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    // -1 means the body has been read to its end.
                    mRead += read != -1 ? read : 0;
                    // Called on the thread that reads the body. For example, reads of 8192, 8192
                    // and 100 bytes from a 16484-byte body report 8192, 16384 and 16484 with done
                    // false, then 16484 with done true when the read returns -1.
                    mListener.onProgress(mRead, mBody.contentLength(), read == -1);
                    return read;
                }
            };
        }
    }
}
