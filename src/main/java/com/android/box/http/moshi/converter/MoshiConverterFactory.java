/*
 * A Retrofit converter factory backed by one Moshi instance. For each response or request body
 * type it asks Moshi for an adapter, narrowed by any annotations marked @JsonQualifier. It then
 * wraps that adapter in MoshiResponseBodyConverter or MoshiRequestBodyConverter. Neither method
 * returns null, so Retrofit hands every body type to this factory and never reaches factories
 * added after it.
 */
package com.android.box.http.moshi.converter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 用 Moshi 解析响应体（JSON）并把 {@code @Body} 参数写成 JSON 请求体
 */
public final class MoshiConverterFactory extends Converter.Factory {

    private final Moshi moshi;

    private MoshiConverterFactory(Moshi moshi) {
        this.moshi = moshi;
    }

    public static MoshiConverterFactory create(Moshi moshi) {
        // Fails when the factory is created rather than on the first request.
        if (moshi == null) {
            throw new NullPointerException("moshi == null");
        }
        return new MoshiConverterFactory(moshi);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Moshi throws IllegalArgumentException when it cannot build an adapter for the type, so
        // an unsupported type fails when Retrofit looks up the converter.
        JsonAdapter<?> adapter = moshi.adapter(type, jsonAnnotations(annotations));
        return new MoshiResponseBodyConverter<>(adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Only the parameter's own annotations pick the adapter; methodAnnotations are not
        // consulted.
        JsonAdapter<?> adapter = moshi.adapter(type, jsonAnnotations(parameterAnnotations));
        return new MoshiRequestBodyConverter<>(adapter);
    }

    /**
     * Only annotations marked with @JsonQualifier select a Moshi adapter; Retrofit's own are dropped.
     */
    private static Set<? extends Annotation> jsonAnnotations(Annotation[] annotations) {
        // The set is created only when a qualifier is found. A parameter carrying only @Body
        // returns the shared empty set.
        Set<Annotation> result = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (result == null) {
                    result = new LinkedHashSet<>();
                }
                result.add(annotation);
            }
        }
        // A LinkedHashSet keeps the declaration order of the qualifiers.
        return result != null ? Collections.unmodifiableSet(result) : Collections.emptySet();
    }
}
