/*
 * Parses a JSON response body with a Moshi adapter. It skips a leading UTF-8 byte order mark and
 * reads one value. It then requires the document to end, and it closes the body whether parsing
 * succeeds or throws.
 */
package com.android.box.http.moshi.converter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import java.io.IOException;

import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.ByteString;
import retrofit2.Converter;

/**
 * 响应体 JSON -> 实体
 */
final class MoshiResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    /**
     * The three-byte UTF-8 byte order mark.
     */
    private static final ByteString UTF8_BOM = ByteString.decodeHex("EFBBBF");

    private final JsonAdapter<T> adapter;

    MoshiResponseBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        BufferedSource source = value.source();
        try {
            // A byte order mark in front of the JSON is skipped rather than failing the parse.
            if (source.rangeEquals(0, UTF8_BOM)) {
                source.skip(UTF8_BOM.size());
            }
            JsonReader reader = JsonReader.of(source);
            T result = adapter.fromJson(reader);
            // Anything after the first value fails the parse. For example, {"a":1} followed by a
            // second value throws, while trailing whitespace does not.
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // The body is closed on success and on every exception, which releases the connection.
            value.close();
        }
    }
}
