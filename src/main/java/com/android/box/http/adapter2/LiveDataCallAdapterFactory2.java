/*
 * Call adapter factory for LiveData return types that holds an optional ApiResultFactory.
 * LiveData<IApiResult<Foo>> goes to ApiResultCallAdapter and requires a factory.
 * LiveData<Response<Foo>> goes to ResponseCallAdapter with Foo as the response type. Any other
 * LiveData argument throws, and non-LiveData types return null so other factories can handle them.
 */
package com.android.box.http.adapter2;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LiveDataCallAdapterFactory2 extends CallAdapter.Factory {

    private ApiResultFactory mFactory;


    private LiveDataCallAdapterFactory2(ApiResultFactory factory) {
        this.mFactory = factory;
    }

    public static LiveDataCallAdapterFactory2 create() {
        // Without a factory, only LiveData<Response<Foo>> methods work; IApiResult methods fail
        // when Retrofit requests their adapter.
        return new LiveDataCallAdapterFactory2(null);
    }

    public static LiveDataCallAdapterFactory2 create(ApiResultFactory factory) {
        return new LiveDataCallAdapterFactory2(factory);
    }


    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> rawType = getRawType(returnType);
        if (rawType != LiveData.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(
                    "LiveData return type must be parameterized "
                            + "as LiveData<Foo> or LiveData<? extends Foo>");
        }
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Class<?> rawObservableType = getRawType(observableType);
        if (rawObservableType == IApiResult.class) {
            if (mFactory == null) {
                // Thrown during adapter lookup, which Retrofit performs when it first loads the
                // service method.
                throw new IllegalStateException("LiveData<IApiResult<Foo>> "
                        + "return type must be set ApiResultFactory");
            }
            return new ApiResultCallAdapter<>(mFactory, observableType);
        }
        if (rawObservableType != Response.class) {
            throw new IllegalStateException(
                    "Response must be parameterized"
                            + " as LiveData<IApiResult<Foo>> or LiveData<Response<Foo>>");
        }
        // E.g. LiveData<Response<User>> passes User, while the IApiResult branch above passes the
        // whole IApiResult<User> type.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) observableType);
        return new ResponseCallAdapter<>(responseType);
    }
}
