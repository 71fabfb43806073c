/*
 * Holds one eagerly created manager that builds a single Retrofit instance on first use. That
 * instance points at the configured host and uses Moshi conversion, the LiveData call adapter and
 * an OkHttp client from OkHttpManager. Services are created from it.
 */
package com.android.box.http;

import com.android.basis.Configs;
import com.android.box.http.adapter.LiveDataCallAdapterFactory;
import com.android.box.http.moshi.MoshiCreator;
import com.android.box.http.moshi.converter.MoshiConverterFactory;

import retrofit2.Retrofit;

/**
 * Retrofit 管理器
 */
public class RetrofitManager {
    public static final String TAG = "RetrofitManager";


    private static RetrofitManager INSTANCE = new RetrofitManager();

    private Retrofit mRetrofit;


    private RetrofitManager() {

    }

    public static RetrofitManager getInstance() {
        return INSTANCE;
    }

    /**
     * Built on the first createService call, so Configs must supply the host by then; later host
     * changes are not picked up because the instance is kept.
     */
    private Retrofit getRetrofit() {
        if (mRetrofit == null) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(Configs.instance().getHost())
                    .addConverterFactory(MoshiConverterFactory.create(MoshiCreator.getMoshi()))
                    .addCallAdapterFactory(LiveDataCallAdapterFactory.create())
                    .client(OkHttpManager.getInstance().newOkHttpClient())
                    .build();
        }
        return mRetrofit;
    }

    public <T> T createService(Class<T> service) {
        return getRetrofit().create(service);
    }

}
