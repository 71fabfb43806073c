/*
 * Claims only service methods that return LiveData and rejects a raw, unparameterized LiveData. It
 * then chooses by the type argument. Response<...> goes to LiveDataResponseCallAdapter with the
 * whole Response type. Anything else goes to LiveDataBodyCallAdapter with the type argument as its
 * response type.
 */
package com.android.box.http.adapter;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * {@code LiveData<Foo>} 使用
 * {@link com.android.box.http.adapter.LiveDataBodyCallAdapter} 处理，
 * {@code LiveData<Response<Foo>>} 使用
 * {@link com.android.box.http.adapter.LiveDataResponseCallAdapter} 处理
 */
public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    private LiveDataCallAdapterFactory() {

    }

    public static LiveDataCallAdapterFactory create() {
        return new LiveDataCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        Class<?> rawType = getRawType(type);
        if (rawType != LiveData.class) {
            // Returning null lets Retrofit try the next registered factory for non-LiveData return
            // types.
            return null;
        }
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalStateException("Response must be parametrized"
                    + " as LiveData<Resource> or LiveData<? extends Resource>");
        }
        Type callType = getParameterUpperBound(0, (ParameterizedType) type);
        if (getRawType(callType) == Response.class) {
            if (!(callType instanceof ParameterizedType)) {
                throw new IllegalStateException("Response must be parametrized"
                        + " as LiveData<Response<Resource>> or LiveData<Response<? extends Resource>>");
            }
            return new LiveDataResponseCallAdapter<>(callType);
        } else {
            // E.g. LiveData<ApiResult<User>> yields a body adapter whose responseType is
            // ApiResult<User>, which the converter must then deserialize.
            return new LiveDataBodyCallAdapter<>(getParameterUpperBound(0, (ParameterizedType) type));
        }
    }
}
