/*
 * Type that LiveDataCallAdapterFactory2 matches in order to route calls to ApiResultCallAdapter.
 */
package com.android.box.http.adapter2;

public interface IApiResult<T> {
}
