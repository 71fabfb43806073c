/*
 * Stream helpers. close shuts any number of Closeables, skipping nulls and only printing failures.
 * copy and write call close in finally blocks, so the streams they get or open are closed even
 * when an exception escapes. copy reports running byte totals through Progress and calls onSuccess
 * only after a clean finish.
 */
package com.android.basis.util;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * 流读写
 */
public class IO {
    /**
     * Each read in copy moves at most 8 KiB.
     */
    private static final int BUFFER_SIZE = 8 * 1024;

    private IO() {
    }

    /**
     * 复制进度
     */
    public interface Progress {
        /**
         * @param current 已复制的字节数
         */
        void onProgress(long current);

        /**
         * 全部复制完成且流已关闭
         */
        void onSuccess();
    }

    /**
     * 依次关闭，null 跳过，关闭时的异常只打印
     */
    public static void close(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable == null) {
                continue;
            }
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Buffered so that many small writes become fewer file writes; the caller owns the stream and
     * must close it.
     */
    public static OutputStream createOutputStream(File file) throws FileNotFoundException {
        return new BufferedOutputStream(new FileOutputStream(file));
    }

    /**
     * 把 in 全部复制到 out，每写一块报告一次进度；结束或出错时两个流都会关闭
     */
    public static void copy(InputStream in, OutputStream out, Progress progress) throws IOException {
        long current = 0;
        try {
            byte[] buffer = new byte[BUFFER_SIZE];
            int length;
            // read returns -1 only at end of stream; a read of 0 bytes simply loops again.
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
                // A running total: 20000 bytes read in full buffers are reported as 8192, 16384,
                // then 20000.
                current += length;
                if (progress != null) {
                    progress.onProgress(current);
                }
            }
            out.flush();
        } finally {
            // Both streams are closed even on failure, so callers must not reuse in or out
            // afterwards.
            close(in, out);
        }
        // Reached only when the loop and flush did not throw; errors from close are printed, not
        // thrown, so they do not stop onSuccess.
        if (progress != null) {
            progress.onSuccess();
        }
    }

    /**
     * 以 UTF-8 写入文本，append 为 true 时追加到文件末尾
     */
    public static void write(String text, File file, boolean append) throws IOException {
        Writer writer = null;
        try {
            // With append false, FileOutputStream truncates the file before writing.
            writer = new OutputStreamWriter(new FileOutputStream(file, append), StandardCharsets.UTF_8);
            writer.write(text);
            writer.flush();
        } finally {
            close(writer);
        }
    }
}
