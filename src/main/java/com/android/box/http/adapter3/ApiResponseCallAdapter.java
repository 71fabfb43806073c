/*
 * Turns a Retrofit call into LiveData of ApiResponse. adapt posts a loading value, enqueues the
 * call, and later posts one outcome built from the HTTP result, so observers first see loading and
 * then a success body, an error body or a throwable.
 */
package com.android.box.http.adapter3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.basis.util.JsonUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 返回 ApiResponse<>
 */
public class ApiResponseCallAdapter<R, E> implements CallAdapter<R, LiveData<ApiResponse<R, E>>> {

    private final Type responseType;

    private final Class<?> errorClass;

    /**
     * errorClass is the raw type of ApiResponse's second type argument, and it decides how a
     * non-2xx body is read.
     */
    ApiResponseCallAdapter(Type responseType, Class<?> errorClass) {
        this.responseType = responseType;
        this.errorClass = errorClass;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public LiveData<ApiResponse<R, E>> adapt(final Call<R> call) {
        final MutableLiveData<ApiResponse<R, E>> liveData = new MutableLiveData<>();
        liveData.postValue(ApiResponse.createLoadingResponse());

        call.enqueue(new Callback<R>() {
            @Override
            public void onResponse(Call<R> call, Response<R> response) {
                // A cancelled call posts nothing, leaving the LiveData at its loading value.
                if (call.isCanceled()) {
                    return;
                }
                if (response.isSuccessful()) {
                    liveData.postValue(ApiResponse.createSuccessResponse(response.code(),
                            response.body()));
                } else {
                    try {
                        // String error types take the raw body text, and any other class is parsed
                        // from that text with JsonUtils.toObject into errorClass. For example, a
                        // 404 reply becomes code 404 with that text or object as the error body.
                        if (errorClass == String.class) {
                            String errorData = response.errorBody().string();
                            liveData.postValue(ApiResponse.createErrorResponse(response.code(), errorData));
                        } else {
                            Object errorData = JsonUtils.toObject(response.errorBody().string(), errorClass);
                            liveData.postValue(ApiResponse.createErrorResponse(response.code(),
                                    errorData));
                        }

                    } catch (IOException e) {
                        // If reading the error body throws, the response code is dropped and the
                        // result takes the throwable form with code 400.
                        liveData.postValue(ApiResponse.createErrorResponse(e));
                    }
                }
            }

            @Override
            public void onFailure(Call<R> call, Throwable throwable) {
                if (call.isCanceled()) {
                    return;
                }
                // Transport failures such as timeouts arrive here rather than in onResponse, and
                // they become the throwable form.
                liveData.postValue(ApiResponse.createErrorResponse(throwable));
            }
        });

        // Returned before the call completes; the outcome arrives later through postValue.
        return liveData;
    }
}
