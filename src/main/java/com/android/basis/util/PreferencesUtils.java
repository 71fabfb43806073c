/*
 * Reads and writes one SharedPreferences file opened in private mode. set picks a typed put from
 * the value's runtime class and falls back to JSON text, which getObject and getObjects parse back
 * through JsonUtils. A key must therefore be read with the getter that matches how it was written.
 */
package com.android.basis.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.moshi.Types;

import java.util.List;

/**
 * 一个 SharedPreferences 文件的读写；基本类型原样保存，其它对象以 JSON 保存
 */
public class PreferencesUtils {
    private final SharedPreferences mPreferences;

    public PreferencesUtils(Context context, String name) {
        mPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * 保存一个值；null 删除该键
     */
    public void set(String key, Object value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Double, Short, collections and every other class land here as a JSON string, so read
            // them back with getObject or getObjects, not a typed getter.
            editor.putString(key, JsonUtils.toJson(value));
        }
        // apply updates the in-memory values at once and writes to disk in the background,
        // reporting no result.
        editor.apply();
    }

    public String getString(String key) {
        return mPreferences.getString(key, null);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public int getInt(String key) {
        // A missing key reads as 0, the same as a stored 0.
        return mPreferences.getInt(key, 0);
    }

    /**
     * 读取以 JSON 保存的对象，不存在或无法解析时为 null
     */
    public <T> T getObject(String key, Class<T> cls) {
        return JsonUtils.toObject(getString(key), cls);
    }

    /**
     * 读取以 JSON 保存的列表，不存在或无法解析时为 null
     */
    public <T> List<T> getObjects(String key, Class<T> cls) {
        // Builds the type List<cls> so that Moshi parses each element as cls.
        return JsonUtils.toObject(getString(key), Types.newParameterizedType(List.class, cls));
    }

    public void remove(String key) {
        mPreferences.edit().remove(key).apply();
    }

    public void clear() {
        mPreferences.edit().clear().apply();
    }
}
