/*
 * NetworkBoundResource whose local store is just the mData field. The first load sees null and
 * fetches, the reply's data is kept in memory, and the follow-up load returns it wrapped in a new
 * LiveData.
 */
package com.android.box.http.datasource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public abstract class SimpleNetworkResource<ResultType> extends NetworkBoundResource<ResultType,
        ResultType> {

    private ResultType mData = null;

    @NonNull
    @Override
    protected LiveData<ResultType> loadFromDb() {
        MutableLiveData<ResultType> liveData = new MutableLiveData<>();
        liveData.setValue(mData);
        return liveData;
    }

    @Override
    protected void saveCallResult(ResultType item) {
        this.mData = item;
    }

    @Override
    protected boolean shouldFetch(@Nullable ResultType data) {
        return data == null;
    }
}
