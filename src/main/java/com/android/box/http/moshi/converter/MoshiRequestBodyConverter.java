/*
 * Turns a value into a JSON request body. The adapter writes the value into an in-memory Buffer,
 * and the bytes become a body with media type application/json; charset=UTF-8.
 */
package com.android.box.http.moshi.converter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import retrofit2.Converter;

/**
 * 实体 -> JSON 请求体
 */
final class MoshiRequestBodyConverter<T> implements Converter<T, RequestBody> {

    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    private final JsonAdapter<T> adapter;

    MoshiRequestBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        // The whole JSON is built in memory before sending, so the body's length is known.
        Buffer buffer = new Buffer();
        JsonWriter writer = JsonWriter.of(buffer);
        adapter.toJson(writer, value);
        // readByteString drains the buffer into an immutable ByteString that the request body can
        // write again on a retry.
        return RequestBody.create(buffer.readByteString(), MEDIA_TYPE);
    }
}
