/*
 * Converter factory that strips ApiResult from the target type and delegates body conversion to
 * the next converter for the inner type. A Response<ApiResult<Foo>> or ApiResult<Foo> target is
 * converted as Foo. Any other type is passed on unchanged.
 */
package com.android.box.http.adapter;

import com.android.box.http.datasource.ApiResult;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class LiveDataResponseBodyConverterFactory extends Converter.Factory {

    private LiveDataResponseBodyConverterFactory() {

    }

    public static LiveDataResponseBodyConverterFactory create() {
        return new LiveDataResponseBodyConverterFactory();
    }

    public static LiveDataResponseBodyConverterFactory wrap(Converter.Factory factory) {
        return create();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            if (parameterized.getRawType() == Response.class) {
                // Only a parameterized argument is unwrapped; for Response<String>, the ApiResult
                // check below still sees Response, so the full type is delegated.
                if (parameterized.getActualTypeArguments()[0] instanceof ParameterizedType) {
                    parameterized = (ParameterizedType) parameterized.getActualTypeArguments()[0];
                }
            }
            if (parameterized.getRawType() == ApiResult.class) {
                // E.g. ApiResult<User> asks the next converter for User, so the body is decoded
                // without the ApiResult wrapper.
                return retrofit.nextResponseBodyConverter(this, parameterized.getActualTypeArguments()[0], annotations);
            }
        }
        return retrofit.nextResponseBodyConverter(this, type, annotations);
    }
}
