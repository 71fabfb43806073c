package com.android.box.http.adapter2;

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
 * 将 {@code Call<R>} 的结果以 {@code LiveData<Response<R>>} 的形式发出，R 为响应体类型
 */
public class ResponseCallAdapter<R> implements CallAdapter<R, LiveData<Response<R>>> {

    private final Type responseType;

    public ResponseCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        // Retrofit uses this type to choose the body converter for R.
        return responseType;
    }

    @Override
    public LiveData<Response<R>> adapt(Call<R> call) {
        // Each adapt builds its own LiveData, so every call has separate observers.
        MutableLiveData<Response<R>> liveData = new MutableLiveData<>();
        call.enqueue(new Callback<R>() {
            @Override
            public void onResponse(Call<R> call, Response<R> response) {
                if (call.isCanceled()) {
                    return;
                }
                // postValue works from any thread, whatever executor delivers the callback.
                liveData.postValue(response);
            }

            @Override
            public void onFailure(Call<R> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                // A transport failure has no HTTP response: 400 with the error text as body stands
                // in, so isSuccessful() reports false.
                liveData.postValue(Response.error(HttpURLConnection.HTTP_BAD_REQUEST,
                        ResponseBody.create(String.valueOf(t.getMessage()), (MediaType) null)));
            }
        });
        return liveData;
    }
}
