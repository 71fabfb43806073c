/*
 * Queries the external media store for image rows, newest first, and turns each row into a
 * MediaImageBean. All of them go into one MediaFolderBean labelled as all images. The folder name
 * of each image is cut from its file path by getParentFolderName.
 */
package com.android.basis.app.content;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.android.basis.BasisApp;
import com.android.basis.app.content.bean.MediaFolderBean;
import com.android.basis.app.content.bean.MediaImageBean;

import java.util.ArrayList;
import java.util.List;

public class ContentResolverUtils {

    /**
     * For example "/storage/emulated/0/DCIM/Camera/a.jpg" yields "Camera", while "/a.jpg" splits
     * into an empty first part and "a.jpg", so it yields an empty string.
     */
    private static String getParentFolderName(String imagePath) {
        // 这里使用"/"分割路径，获取到倒数第二个斜杠后的部分
        String[] parts = imagePath.split("/");
        if (parts.length < 2) {
            return ""; // 如果路径不符合预期格式，则返回空字符串
        }
        return parts[parts.length - 2]; // 返回倒数第二个斜杠后的部分
    }

    /**
     * 获取相册图库
     */
    public static MediaFolderBean getImages() {
        String[] requestImageColumns = {
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns._ID,
                MediaStore.Video.Media.DURATION,
                MediaStore.Files.FileColumns.PARENT};
        Uri uri = MediaStore.Files.getContentUri("external");
        // The selection keeps only rows whose media type equals the image constant, and the order
        // clause sorts by date added descending, so the list starts with the most recently added
        // image.
        Cursor cursor = BasisApp.getApplication().getContentResolver().query(uri, requestImageColumns, MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, null, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
        List<MediaImageBean> list = new ArrayList<>();
        try {
            // Column indexes are looked up by name on every row; getColumnIndexOrThrow throws if a
            // column is absent, and the finally block still closes the cursor.
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME));
                long dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED));
                int mediaType = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE));
                long fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
                String folderName = getParentFolderName(path);
                list.add(new MediaImageBean(path, name, dateAdded, mediaType, fileSize, id, folderName));
            }
        } finally {
            cursor.close();
        }
        return new MediaFolderBean("所有图片",list);
    }

}
