// Stand-in for the video compressor com.vincent.videocompressor.VideoCompress (a private fork's API
// that transcodes a video down to a size), which is not served here. Plain: no codec, the video is
// copied through the ContentResolver as it is, and the listener is told of start, progress and the
// outcome.
package com.vincent.videocompressor;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoCompress {

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    public static void compressVideoLimit720P(Context context, Uri source, Uri dest, CompressListener listener) {
        copy(context, source, dest, listener);
    }

    public static void compressVideoVeryHigh(Context context, Uri source, Uri dest, CompressListener listener) {
        copy(context, source, dest, listener);
    }

    private static void copy(Context context, Uri source, Uri dest, CompressListener listener) {
        listener.onStart();
        try (InputStream in = context.getContentResolver().openInputStream(source);
             OutputStream out = context.getContentResolver().openOutputStream(dest)) {
            if (in == null || out == null) {
                listener.onFail();
                return;
            }
            byte[] buffer = new byte[16 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            listener.onFail();
            return;
        }
        listener.onProgress(100f);
        listener.onSuccess();
    }
}
