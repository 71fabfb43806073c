package com.android.box.http.adapter;

import com.android.box.http.adapter2.ResponseCallAdapter;

import java.lang.reflect.Type;

/**
 * 将 {@code Call<R>} 的结果以 {@code LiveData<Response<R>>} 的形式发出：adapter2 的
 * {@link ResponseCallAdapter}，以本包工厂使用的名字提供
 *
 * @param <R> 实体类数据泛型
 */
public final class LiveDataResponseCallAdapter<R> extends ResponseCallAdapter<R> {

    /**
     * responseType is the full Response<Foo> type; a converter such as
     * LiveDataResponseBodyConverterFactory reduces it to the body type.
     */
    LiveDataResponseCallAdapter(Type responseType) {
        super(responseType);
    }
}
