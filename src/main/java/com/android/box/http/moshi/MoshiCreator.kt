/*
 * Builds the single Moshi instance shared by the app's JSON code. It registers an adapter for Void
 * that reads any value as null and writes null. KotlinJsonAdapterFactory is added with addLast, so
 * Moshi's built-in adapters and the Void adapter are tried before reflection-based Kotlin class
 * adapters.
 */
package com.android.box.http.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * 全局 Moshi：Retrofit 的转换器和 JsonUtils 共用这一个实例
 */
object MoshiCreator {

    /**
     * Kotlin 数据类的 @Json(name) 写在构造参数上，只有 KotlinJsonAdapterFactory 能读到。
     * ApiResult<Void> 的 data 没有内容，不论服务器给什么都跳过，读成 null。
     */
    @JvmStatic
    val moshi: Moshi = Moshi.Builder()
        .add(Void::class.java, VoidJsonAdapter())
        .addLast(KotlinJsonAdapterFactory())
        .build()

    /**
     * Registered for Void so a data field of that type never fails to parse.
     */
    private class VoidJsonAdapter : JsonAdapter<Void?>() {
        override fun fromJson(reader: JsonReader): Void? {
            // skipValue consumes the whole value, including a nested object or array, so the
            // reader is positioned correctly for the next field.
            reader.skipValue()
            return null
        }

        override fun toJson(writer: JsonWriter, value: Void?) {
            // Writes a JSON null.
            writer.nullValue()
        }
    }
}
