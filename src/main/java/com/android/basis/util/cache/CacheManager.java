/*
 * Caches Serializable objects as files in a directory path given to init, using Java serialization
 * to write and read them. getInstance lazily creates one shared instance, so the directory set
 * once applies to every caller. isCacheInvalid treats a file as stale once its last-modified time
 * is more than one hour old, regardless of network.
 */
package com.android.basis.util.cache;

import com.android.basis.util.IO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class CacheManager {
    private static CacheManager INSTANCE;
    private String mCacheDir;

    private static long cache_time = 1000 * 60 * 60;

    public static CacheManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CacheManager();
        }

        return INSTANCE;
    }

    public void init(String cacheDir) {
        this.mCacheDir = cacheDir;
    }


    public void saveObject(Serializable pObject, String fileName) throws IOException {

        ObjectOutputStream oos = null;

        FileOutputStream fos = null;
        try {
            // FileOutputStream without append truncates an existing file, so a save overwrites the
            // earlier entry. The directory itself is not created here.
            fos = new FileOutputStream(new File(mCacheDir, fileName));
            oos = new ObjectOutputStream(fos);
            oos.writeObject(pObject);
            oos.flush();
        } finally {
            IO.close(oos, fos);
        }
    }


    public Serializable readObject(String fileName)
            throws IOException, ClassNotFoundException {
        // Returns null instead of throwing when the file is absent.
        if (!isExistCache(fileName))
            return null;

        FileInputStream fis = null;
        ObjectInputStream ois = null;
        Serializable object = null;
        try {
            fis = new FileInputStream(new File(mCacheDir, fileName));
            ois = new ObjectInputStream(fis);
            object = (Serializable) ois.readObject();
        }finally {
            IO.close(ois, fis);
        }

        return object;
    }

    public void deleteObject(String fileName) {
        File file = new File(mCacheDir, fileName);
        if (file.exists()) {
            file.delete();
        }
    }

    public boolean isExistCache(String fileName) {
        return new File(mCacheDir, fileName).exists();
    }

    public boolean isCacheInvalid(String fileName) {
        File file = new File(mCacheDir, fileName);
        // A missing file is reported as not stale, so existence must be checked on its own.
        if (!file.exists()) {
            return false;
        }

        long lastModifyTime = file.lastModified();
        long time = System.currentTimeMillis() - lastModifyTime;
        // cache_time is 3,600,000 ms. A file modified 3,600,001 ms ago is stale, while one
        // modified exactly 3,600,000 ms ago is not.
        return time > cache_time;
    }

}
