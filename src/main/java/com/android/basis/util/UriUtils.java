/*
 * Works out a lower-case file extension for a Uri.
 */
package com.android.basis.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

/**
 * Uri 工具
 */
public class UriUtils {

    private UriUtils() {
    }

    /**
     * 文件扩展名(不含点)：content uri 取自其 MIME 类型，其它取自路径末尾；无法得知时为空字符串
     */
    public static String getExtension(Context context, Uri uri) {
        String extension = null;
        // Only content URIs ask the ContentResolver for a MIME type; if there is none, or
        // MimeTypeMap knows no extension for it, the path is used instead.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String mimeType = context.getContentResolver().getType(uri);
            if (mimeType != null) {
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            }
        }
        if (TextUtils.isEmpty(extension)) {
            String path = uri.getPath();
            if (path != null) {
                int dot = path.lastIndexOf('.');
                // The dot must come after the last slash, so "/a.b/file" gives nothing, while
                // "/x/photo.JPG" gives "JPG", which is lowered to "jpg" below.
                if (dot >= 0 && dot > path.lastIndexOf('/')) {
                    extension = path.substring(dot + 1);
                }
            }
        }
        return extension == null ? "" : extension.toLowerCase();
    }
}
