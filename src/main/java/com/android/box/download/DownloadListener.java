/*
 * Callback contract through which a download reports progress, the finished file, or failure.
 */
package com.android.box.download;

import java.io.File;

public interface DownloadListener {

    void onProgress(long total, long current);

    void onComplete(File file);

    void onError();
}
