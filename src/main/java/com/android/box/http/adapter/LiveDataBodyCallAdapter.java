/*
 * Starts each Retrofit call asynchronously as soon as it is adapted and returns LiveData that
 * later receives one ApiResult. Successful bodies are cast to ApiResult. Error bodies are parsed
 * as ApiResult JSON, falling back to an error built from the HTTP code and message. Transport
 * failures become ApiResult.error of the throwable. Canceled calls post nothing.
 */
package com.android.box.http.adapter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.basis.util.JsonUtils;
import com.android.box.http.datasource.ApiResult;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 将 {@code Call<R>} 的结果以 {@code LiveData<ApiResult<R>>} 的形式发出
 *
 * @param <R> 实体类数据泛型
 */
public final class LiveDataBodyCallAdapter<R> implements CallAdapter<R, LiveData<ApiResult<R>>> {

    private final Type responseType;

    LiveDataBodyCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public LiveData<ApiResult<R>> adapt(Call<R> call) {
        MutableLiveData<ApiResult<R>> liveData = new MutableLiveData<>();
        // The call is enqueued at once, so the request runs even if nothing ever observes the
        // returned LiveData.
        call.enqueue(new LiveDataBodyCallCallback<>(liveData));
        return liveData;
    }

    private static class LiveDataBodyCallCallback<T> implements Callback<T> {

        private final MutableLiveData<ApiResult<T>> liveData;

        LiveDataBodyCallCallback(MutableLiveData<ApiResult<T>> liveData) {
            this.liveData = liveData;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            if (call.isCanceled()) {
                return;
            }

            if (response.isSuccessful()) {
                liveData.postValue((ApiResult) response.body());
            } else {
                try {
                    // Parses the error body as ApiResult<Object>; e.g. a 400 response whose body
                    // is the server's JSON result is delivered as that result instead of a generic
                    // error.
                    ApiResult result = JsonUtils.toObject(response.errorBody().string(), Types.newParameterizedType(ApiResult.class, Object.class));
                    if (result != null) {
                        liveData.postValue(result);
                    } else {
                        // Used when parsing yields null; the result carries the status code, such
                        // as 500, and the reason phrase.
                        liveData.postValue(ApiResult.error(response.code(), response.message()));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    liveData.postValue(ApiResult.error(e));
                }
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            if (call.isCanceled()) {
                return;
            }

            t.printStackTrace();
            liveData.postValue(ApiResult.error(t));
        }
    }


}
