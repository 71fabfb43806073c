/*
 * Image helpers. One downscales a bitmap to fit a box while keeping its aspect ratio. One
 * re-encodes to JPEG, lowering quality in steps of ten until the bytes fit a limit. One saves as
 * PNG, using FileUtils.createFile to prepare the path and IO.close to release the stream.
 */
package com.android.basis.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 位图缩放、压缩与保存
 */
public class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * 按比例缩小到不超过 reqWidth x reqHeight；不需要缩小时返回原图，src 为 null 时返回 null
     */
    public static Bitmap decodeSampledBitmap(Bitmap src, int reqWidth, int reqHeight) {
        if (src == null) {
            return null;
        }
        int width = src.getWidth();
        int height = src.getHeight();
        if (width <= reqWidth && height <= reqHeight) {
            return src;
        }
        // The smaller ratio keeps both sides inside the box: 4000x3000 into 1000x1000 gives
        // min(0.25, 0.333) = 0.25, so the result is 1000x750.
        float scale = Math.min((float) reqWidth / width, (float) reqHeight / height);
        // Clamped to 1 because a very thin image can round to 0, which createScaledBitmap rejects.
        int dstWidth = Math.max(1, Math.round(width * scale));
        int dstHeight = Math.max(1, Math.round(height * scale));
        return Bitmap.createScaledBitmap(src, dstWidth, dstHeight, true);
    }

    /**
     * 以 JPEG 逐步降低质量压缩，直到不超过 maxByteSize 字节或质量降到 0
     *
     * @param recycle 压缩后是否回收 bitmap
     * @return 压缩后的字节，bitmap 为 null 时返回 null
     */
    public static byte[] compressToBytesByQuality(Bitmap bitmap, long maxByteSize, boolean recycle) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Tries qualities 100, 90 and so on down to 0, at most eleven encodings; if even quality 0
        // exceeds maxByteSize, those bytes are still returned.
        while (baos.size() > maxByteSize && quality > 0) {
            quality = Math.max(0, quality - 10);
            // reset discards the previous attempt so that size counts only the new encoding.
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        byte[] bytes = baos.toByteArray();
        // isRecycled guards against a bitmap the caller has already recycled.
        if (recycle && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return bytes;
    }

    /**
     * 以 PNG 保存到文件，父目录不存在时创建
     *
     * @return 是否保存成功
     */
    public static boolean saveBitmap(Bitmap bitmap, File file) {
        // Fails early when the bitmap is null or the file cannot be made, for example when the
        // path is an existing directory.
        if (bitmap == null || !FileUtils.createFile(file)) {
            return false;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // PNG is lossless, so the quality argument is ignored; the result is whatever compress
            // reports.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            IO.close(fos);
        }
    }
}
