/*
 * Keeps the application context, set by BasisApp through attach, for storage helpers: a
 * mounted-state check for external storage and a size lookup for content Uris.
 */
package com.android.basis;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class FileEnvironment {
    private static Context sContext;

    static void attach(Application app) {
        sContext = app;
    }

    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Needs attach to have run first; opens the Uri read-only and returns its stat size, which is
     * -1 when the size is unknown; try-with-resources closes the descriptor.
     */
    public static long getSize(Uri uri) throws IOException {
        try (ParcelFileDescriptor fileDesc =
                     sContext.getContentResolver().openFileDescriptor(uri, "r")) {
            return fileDesc.getStatSize();
        }
    }
}
