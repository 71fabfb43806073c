package com.android.basis.util;

import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * JSON 转换，使用应用设置的 {@link Moshi}
 */
public class JsonUtils {
    private static Moshi sMoshi = new Moshi.Builder().build();

    private JsonUtils() {
    }

    /**
     * 替换使用的 Moshi(例如加入 Kotlin 支持的实例)，应在启动时调用
     */
    public static void resetMoshi(Moshi moshi) {
        sMoshi = moshi;
    }

    /**
     * 按值的实际类型输出 JSON
     */
    public static String toJson(Object object) {
        return sMoshi.adapter(Object.class).toJson(object);
    }

    /**
     * 解析为 Map、List、String、Double、Boolean 或 null；不是合法 JSON 时返回 null
     */
    public static Object toObject(String json) {
        return toObject(json, Object.class);
    }

    /**
     * 按 type 解析；不是合法 JSON 或与 type 不符时返回 null
     */
    public static <T> T toObject(String json, Type type) {
        if (json == null) {
            return null;
        }
        try {
            return sMoshi.<T>adapter(type).fromJson(json);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }
}
