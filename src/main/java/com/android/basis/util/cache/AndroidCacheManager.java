/*
 * Caches Serializable objects as files in the app's private storage, using a Context shared
 * through one lazily created instance. init must supply that Context before saving, reading,
 * deleting or age checks. saveObject writes with Java serialization, and readObject reads the file
 * back. isCacheInvalid compares the file's last-modified time with a limit of 5 minutes when
 * NetworkUtils.isWifi reports true, and 1 hour otherwise.
 */
package com.android.basis.util.cache;

import android.content.Context;

import com.android.basis.util.IO;
import com.android.basis.util.NetworkUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class AndroidCacheManager {
    private static AndroidCacheManager INSTANCE;
    private Context mContext;
    /**
     * WIFI--成功获得数据后，5分钟内返回缓存
     */
    private static long wifi_cache_time = 1000 * 60 * 5;
    /**
     * 4G 移动网络--成功获得数据后，1小时内返回缓存
     */
    private static long other_cache_time = 1000 * 60 * 60;


    public static AndroidCacheManager instance() {
        if (INSTANCE == null) {
            // The instance is created on the first call, and later calls return the same object.
            // That way the Context given to init serves every caller.
            INSTANCE = new AndroidCacheManager();
        }

        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context;
    }


    public void saveObject(Serializable pObject, String fileName) throws IOException {

        ObjectOutputStream oos = null;

        FileOutputStream fos = null;
        try {
            // MODE_PRIVATE without append replaces any existing file of this name, so a save
            // always overwrites the earlier cache entry.
            fos = mContext.openFileOutput(fileName, Context.MODE_PRIVATE);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(pObject);
            oos.flush();
        } finally {
            IO.close(oos, fos);
        }
    }


    public Serializable readObject(String fileName)
            throws IOException, ClassNotFoundException {
        // Returns null when the file is absent. It also returns null before init, because
        // isExistCache reports false without a Context.
        if (!isExistCache(fileName))
            return null;

        FileInputStream fis = null;
        ObjectInputStream ois = null;
        Serializable object = null;
        try {
            fis = mContext.openFileInput(fileName);
            ois = new ObjectInputStream(fis);
            object = (Serializable) ois.readObject();
        } finally {
            IO.close(ois, fis);
        }

        return object;
    }

    public void deleteObject(String fileName) {
        // Builds the path under the same files directory that openFileOutput and getFileStreamPath
        // use.
        File file = new File(mContext.getFilesDir().getPath() + "/" + fileName);
        if (file.exists()) {
            file.delete();
        }
    }

    public boolean isExistCache(String fileName) {
        if (mContext == null) {
            return false;
        }

        return mContext.getFileStreamPath(fileName).exists();
    }

    public boolean isCacheInvalid(String fileName) {
        boolean inValid = false;
        File file = mContext.getFileStreamPath(fileName);

        // A missing file counts as not stale, so callers must check isExistCache separately.
        if (!file.exists()) {
            return inValid;
        }

        long lastModifyTime = file.lastModified();
        // Example: a file written 400,000 ms ago is stale on Wi-Fi, since that is over 300,000. On
        // other networks it is still fresh, since that is under 3,600,000.
        long time = System.currentTimeMillis() - lastModifyTime;

        if (NetworkUtils.isWifi(mContext)) {
            inValid = time > wifi_cache_time;
        } else {
            inValid = time > other_cache_time;
        }

        return inValid;
    }

}
