package com.android.box.http.adapter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 将 {@code Call<R>} 的结果以 {@code LiveData<Response<R>>} 的形式发出
 *
 * @param <R> 实体类数据泛型
 */
public final class LiveDataResponseCallAdapter<R> implements CallAdapter<R, LiveData<Response<R>>> {

    private final Type responseType;

    /**
     * responseType is the full Response<Foo> type; a converter such as
     * LiveDataResponseBodyConverterFactory reduces it to the body type.
     */
    LiveDataResponseCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    /**
     * The request starts as soon as adapt runs, not when an observer attaches. At most one value
     * is posted, from the callback thread.
     */
    @Override
    public LiveData<Response<R>> adapt(Call<R> call) {
        MutableLiveData<Response<R>> liveData = new MutableLiveData<>();
        call.enqueue(new Callback<R>() {
            @Override
            public void onResponse(Call<R> call, Response<R> response) {
                // A cancelled call posts nothing, so observers never receive a value.
                if (call.isCanceled()) {
                    return;
                }
                liveData.postValue(response);
            }

            @Override
            public void onFailure(Call<R> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                t.printStackTrace();
                // No HTTP response exists for a transport failure: 400 with the error text as body
                // stands in, so isSuccessful() reports false.
                liveData.postValue(Response.error(HttpURLConnection.HTTP_BAD_REQUEST,
                        ResponseBody.create(String.valueOf(t.getMessage()), (MediaType) null)));
            }
        });
        return liveData;
    }
}
