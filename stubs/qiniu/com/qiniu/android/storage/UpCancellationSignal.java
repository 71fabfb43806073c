// Stand-in for the Qiniu Android SDK 8.x com.qiniu.android.storage.UpCancellationSignal, which is
// not served here: asked while the file is sent; true stops the upload.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
