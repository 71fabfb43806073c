/*
 * Turns the loading, success and failure states of a Result into calls on an ILoader and links
 * one-shot requests to LiveData. handle uses a loading dialog and a failure toast,
 * handleNoneLoading shows only the toast, and handleLoading drives loading, empty, success and
 * failed page states. All three return false while loading and true once the request has finished.
 * setDisposableSource and setDisposableObserver pass on every result, including loading ones, and
 * detach after the first result that is null or not loading.
 */
package com.android.box.http.loader;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.android.basis.app.ILoader;
import com.android.box.http.datasource.Result;
import com.android.box.http.datasource.ResultCode;

import java.util.Collection;

/**
 * 请求结果处理：把 {@link Result} 的加载中、成功、失败交给界面（{@link ILoader}），
 * 并把一次性的请求接到 ViewModel 的 LiveData 上
 */
public class ResultHandler {

    private ResultHandler() {

    }

    /**
     * 加载中显示加载弹窗，结束后隐藏；失败时提示错误信息
     *
     * @return true 请求已结束（成功或失败），false 仍在加载中
     */
    public static boolean handle(ILoader loader, Result<?> result) {
        // Loading is checked first; any other state counts as finished.
        if (result.isLoading()) {
            loader.showLoadingDialog();
            return false;
        }
        // Hidden for success and for failure alike, before any toast.
        loader.hideLoadingDialog();
        toastFailure(loader, result);
        return true;
    }

    /**
     * 同 {@link #handle}，但不显示加载弹窗
     *
     * @return true 请求已结束（成功或失败），false 仍在加载中
     */
    public static boolean handleNoneLoading(ILoader loader, Result<?> result) {
        if (result.isLoading()) {
            return false;
        }
        toastFailure(loader, result);
        return true;
    }

    /**
     * 以加载页显示状态：加载中、加载完成（数据为空时显示空页）、加载失败（带错误信息）
     *
     * @return true 请求已结束（成功或失败），false 仍在加载中
     */
    public static boolean handleLoading(ILoader loader, Result<?> result) {
        if (result.isLoading()) {
            loader.showLoading();
            return false;
        }
        // A successful result with null data or an empty Collection gets the empty page. For
        // example, an empty list calls loadEmpty, while an empty Map calls loadSuccess because a
        // Map is not a Collection.
        if (result.success()) {
            Object data = result.getData();
            if (data == null || (data instanceof Collection && ((Collection<?>) data).isEmpty())) {
                loader.loadEmpty();
            } else {
                loader.loadSuccess();
            }
        } else {
            // Unlike toastFailure, this shows the message for every failure code, including an
            // invalid token.
            loader.loadFailed(result.getMessage());
        }
        return true;
    }

    /**
     * An invalid token was already shown by NetworkBoundResource.onFetchFailed, which also sends
     * the user to login, so it is not shown twice.
     */
    private static void toastFailure(ILoader loader, Result<?> result) {
        // A toast needs all three: a failed result, a code other than ERROR_TOKEN_INVALID, and a
        // non-empty message. A failure with an empty message shows nothing.
        if (result.isFailed() && result.getCode() != ResultCode.ERROR_TOKEN_INVALID
                && !TextUtils.isEmpty(result.getMessage())) {
            loader.showToast(result.getMessage());
        }
    }

    /**
     * 把一次请求的结果转发到 liveData：每个结果（包括加载中）都设给 liveData，
     * 第一个非加载中的结果之后移除该请求源。同一个 liveData 可接收多次请求。
     */
    public static <T> void setDisposableSource(MediatorLiveData<Result<T>> liveData, LiveData<Result<T>> source) {
        liveData.addSource(source, new Observer<Result<T>>() {
            @Override
            public void onChanged(Result<T> result) {
                // A null result also ends the request, so the source is detached for it too.
                if (result == null || !result.isLoading()) {
                    liveData.removeSource(source);
                }
                // Set after removal, so the final result still reaches liveData's observers.
                liveData.setValue(result);
            }
        });
    }

    /**
     * 观察一次请求：每个结果（包括加载中）都交给 observer，第一个非加载中的结果之后不再观察。
     * 不依赖生命周期，所以请求结束前不会被移除。
     */
    public static <T> void setDisposableObserver(LiveData<Result<T>> source, Observer<Result<T>> observer) {
        // observeForever ignores lifecycle, so this observer stays registered until a null or
        // non-loading result arrives; a source that only ever reports loading keeps it attached.
        source.observeForever(new Observer<Result<T>>() {
            @Override
            public void onChanged(Result<T> result) {
                if (result == null || !result.isLoading()) {
                    // Detaching from inside onChanged is allowed by LiveData; the current result
                    // is still passed on below.
                    source.removeObserver(this);
                }
                observer.onChanged(result);
            }
        });
    }
}
