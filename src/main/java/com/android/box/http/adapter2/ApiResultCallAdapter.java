/*
 * Adapts a Retrofit call into LiveData holding one IApiResult and uses an ApiResultFactory to
 * build error results. The call is enqueued on adapt. Success posts the converted body cast to
 * IApiResult. An HTTP error posts the error body parsed as the full response type, or a factory
 * result from the code and message. A transport failure posts a factory result from the throwable.
 * Canceled calls post nothing.
 */
package com.android.box.http.adapter2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.basis.util.JsonUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiResultCallAdapter<R> implements CallAdapter<R, LiveData<IApiResult<R>>> {

    private ApiResultFactory mFactory;
    private final Type responseType;

    ApiResultCallAdapter(ApiResultFactory factory, Type responseType) {
        this.mFactory = factory;
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public LiveData<IApiResult<R>> adapt(Call<R> call) {
        MutableLiveData<IApiResult<R>> liveData = new MutableLiveData<>();
        call.enqueue(new Callback<R>() {
            @Override
            public void onResponse(Call<R> call, Response<R> response) {
                if (call.isCanceled()) {
                    return;
                }
                if (response.isSuccessful()) {
                    liveData.postValue((IApiResult) response.body());
                } else {
                    try {
                        // Parses with responseType, the whole IApiResult<Foo> type, so a server
                        // error payload of that shape is delivered intact; a null parse falls back
                        // to the factory.
                        IApiResult result = JsonUtils.toObject(response.errorBody().string(), responseType);
                        if (result != null) {
                            liveData.postValue(result);
                        } else {
                            liveData.postValue(mFactory.create(response.code(), response.message()));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        liveData.postValue(mFactory.create(e));
                    }
                }
            }

            @Override
            public void onFailure(Call<R> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                liveData.postValue(mFactory.create(t));
            }
        });
        return liveData;
    }
}
