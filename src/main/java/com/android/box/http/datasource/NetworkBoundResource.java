/*
 * Combines a local source and a network call into one LiveData of Result. Construction emits
 * loading, reads the local data once, and then either keeps forwarding it as success or starts a
 * request. During a request, local data is re-emitted as loading. A successful reply is saved off
 * the main thread and the local source is queried again; a failed reply is re-emitted with the
 * local data as an error.
 */
package com.android.box.http.datasource;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.android.basis.GlobalExecutors;
import com.android.basis.util.ToastUtils;
import com.android.box.event.AppEvent;

public abstract class NetworkBoundResource<ResultType, RequestType> {

    @NonNull
    private MediatorLiveData<Result<ResultType>> result = new MediatorLiveData<>();

    @MainThread
    public NetworkBoundResource() {
        // init calls the abstract loadFromDb while the base constructor runs, before subclass
        // field initializers or constructor bodies have taken effect.
        init();
    }

    @MainThread
    public LiveData<Result<ResultType>> asLiveData() {
        return result;
    }

    @MainThread
    private void setValue(Result<ResultType> newValue) {
        if (result.getValue() != newValue) {
            result.setValue(newValue);
        }
    }

    @MainThread
    private void init() {
        result.setValue(Result.loading());
        final LiveData<ResultType> dbSource = loadFromDb();
        result.addSource(dbSource, data -> {
            // The first value is only used to decide. The source is removed first so the same
            // LiveData can be added again with a different observer, which MediatorLiveData would
            // otherwise refuse.
            result.removeSource(dbSource);
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource);
            } else {
                result.addSource(dbSource, newData -> setValue(Result.success(newData)));
            }
        });
    }

    @MainThread
    private void fetchFromNetwork(LiveData<ResultType> dbSource) {
        final LiveData<ApiResult<RequestType>> apiResponse = createCall();
        // we re-attach dbSource as a new source, it will dispatch its latest value quickly
        result.addSource(dbSource, newData -> setValue(Result.loading(newData)));
        result.addSource(apiResponse, response -> {
            result.removeSource(apiResponse);
            // Both sources are detached before the outcome is handled, so later local updates stop
            // emitting loading.
            result.removeSource(dbSource);
            //noinspection ConstantConditions
            if (response.success()) {
                // Saving is handed to GlobalExecutors.diskIO, and the fresh loadFromDb is attached
                // through GlobalExecutors.mainThread because addSource must run on the main
                // thread.
                GlobalExecutors.diskIO(() -> {
                    saveCallResult(processResponse(response));
                    GlobalExecutors.mainThread(() ->
                            result.addSource(loadFromDb(),
                                    newData -> setValue(Result.success(newData, response.getMessage())))
                    );
                });
            } else {
                onFetchFailed(response);
                // For example, a reply with code -100 becomes a Result with
                // ResultCode.ERROR_TOKEN_INVALID (3) and the reply's message, carrying the last
                // local data.
                result.addSource(dbSource,
                        newData -> setValue(Result.error(ResultCode.convertApiCode(response.getCode()),
                                response.getMessage(), newData)));
            }
        });
    }

    // 预处理服务器返回的结果
    protected RequestType processResponse(ApiResult<RequestType> response) {
        return response.getData();
    }

    // 请求失败的操作
    @MainThread
    protected void onFetchFailed(ApiResult response) {
        // Only ApiCode.ERROR_TOKEN_INVALID has an effect: the message is toasted and AppEvent
        // starts logout and navigation to login.
        switch (response.getCode()) {
            case ApiCode.ERROR_TOKEN_INVALID:
                ToastUtils.showToast(response.getMessage());
                AppEvent.INSTANCE.onLogoutAndToLogin();
                break;
            default:
                break;
        }
    }

    protected abstract void saveCallResult(RequestType item);

    @MainThread
    protected abstract boolean shouldFetch(@Nullable ResultType data);

    @NonNull
    @MainThread
    protected abstract LiveData<ResultType> loadFromDb();

    @NonNull
    @MainThread
    protected abstract LiveData<ApiResult<RequestType>> createCall();
}
