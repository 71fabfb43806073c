/*
 * Creates OkHttp request bodies whose content is read from a Uri through the application's
 * ContentResolver. The content type is given by the caller. contentLength opens a file descriptor
 * on each call only to read the size. writeTo opens a new input stream and copies it to the sink.
 * isOneShot returns true, so OkHttp does not resend the body.
 */
package com.android.box.http.okhttp3;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.basis.BasisApp;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 创建 OkHttp 请求体的补充方法
 */
public class RequestBodyCompat {

    private RequestBodyCompat() {

    }

    /**
     * 以 Uri 指向的内容（文件或 content://）作请求体，通过 ContentResolver 读取。只能写出一次，
     * 所以 OkHttp 不会重试或重定向时再次发送它。
     */
    public static RequestBody createWithOneShot(@Nullable MediaType contentType, @NonNull Uri uri) {
        // The resolver comes from BasisApp's application, so this must run after the application
        // object is available.
        return new UriRequestBody(contentType, uri, BasisApp.getApplication().getContentResolver());
    }

    private static class UriRequestBody extends RequestBody {

        private final MediaType mContentType;
        private final Uri mUri;
        private final ContentResolver mResolver;

        UriRequestBody(MediaType contentType, Uri uri, ContentResolver resolver) {
            mContentType = contentType;
            mUri = uri;
            mResolver = resolver;
        }

        @Nullable
        @Override
        public MediaType contentType() {
            return mContentType;
        }

        /**
         * -1 (unknown) when the provider does not tell the size; the body is then sent chunked.
         */
        @Override
        public long contentLength() {
            // The descriptor is opened only to read its length and is closed by try-with-resources
            // on every call.
            try (AssetFileDescriptor descriptor = mResolver.openAssetFileDescriptor(mUri, "r")) {
                return descriptor == null ? -1 : descriptor.getLength();
            } catch (IOException | RuntimeException e) {
                // RuntimeException is caught too, for example a SecurityException when the Uri
                // cannot be read, so a failed lookup only makes the length unknown.
                return -1;
            }
        }

        @Override
        public boolean isOneShot() {
            return true;
        }

        @Override
        public void writeTo(@NonNull BufferedSink sink) throws IOException {
            // A null stream from the resolver becomes a FileNotFoundException, so OkHttp sees an
            // ordinary IOException.
            InputStream in = mResolver.openInputStream(mUri);
            if (in == null) {
                throw new FileNotFoundException(mUri.toString());
            }
            // Closing the Okio source also closes the input stream, even when writing fails.
            try (Source source = Okio.source(in)) {
                sink.writeAll(source);
            }
        }
    }
}
