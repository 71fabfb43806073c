/*
 * Retrofit call-adapter factory for service methods that return LiveData. get inspects the
 * declared return type: LiveData<ApiResponse<Body, Error>> gets an ApiResponseCallAdapter, and
 * LiveData<Response<Body>> gets a ResponseCallAdapter. Other LiveData contents are rejected, while
 * non-LiveData types are left to other factories.
 */
package com.android.box.http.adapter3;

import androidx.lifecycle.LiveData;

import com.android.box.http.adapter2.ApiResultFactory;
import com.android.box.http.adapter2.ResponseCallAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 返回 ApiResponse<>
 */
public class LiveDataCallAdapterFactory3 extends CallAdapter.Factory {

    private ApiResultFactory mFactory;

    private LiveDataCallAdapterFactory3(ApiResultFactory factory) {
        mFactory = factory;
    }

    public static LiveDataCallAdapterFactory3 create() {
        return new LiveDataCallAdapterFactory3(null);
    }

    public static LiveDataCallAdapterFactory3 create(ApiResultFactory factory) {
        return new LiveDataCallAdapterFactory3(factory);
    }

    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        //  返回值类型不是LiveData,不处理
        if (getRawType(type) != LiveData.class) {
            // Returning null tells Retrofit that this factory does not handle the type, so the
            // next registered factory is asked.
            return null;
        }
        // A raw LiveData has no element type to adapt, so this fails when the service interface is
        // built.
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalStateException("LiveData return type must be parameterized"
                    + " as LiveData<Foo> or LiveData<? extends Foo>");
        }
        // 获取接口参数类型
        // 注意这里的类型是种泛形
        Type observableType = getParameterUpperBound(0, (ParameterizedType) type);
        // 得到ApiResponse<Foo>的类型
        Class<?> rawType = getRawType(observableType);
        if (rawType == ApiResponse.class) {
            if (!(observableType instanceof ParameterizedType)) {
                throw new IllegalStateException("LiveData return type must be parameterized"
                        + " as LiveData<ApiResponse<Foo, ErrorType>>");
            }
            // For example, LiveData<ApiResponse<User, String>> yields responseType User and
            // errClass String. For ApiResponse<List<User>, Err>, responseType keeps the full
            // List<User> type, while only the raw class Err is kept for errors.
            Type responseType = getParameterUpperBound(0, (ParameterizedType) observableType);
            Type errType = getParameterUpperBound(1, (ParameterizedType) observableType);
            Class<?> errClass = getRawType(errType);
            return new ApiResponseCallAdapter<Type, Object>(responseType, errClass);
        } else if (rawType == Response.class) {
            //  获取Response<>参数
            Type responseType = getParameterUpperBound(0, (ParameterizedType) observableType);
            // Only the inner body type of Response<Body> is handed on.
            return new ResponseCallAdapter(responseType);
        } else {
            // Any other LiveData element type, such as LiveData<User>, is refused here instead of
            // being passed to other factories.
            throw new IllegalStateException("Response must be parameterized"
                    + " as LiveData<ApiResponse<>>");
        }
    }
}
