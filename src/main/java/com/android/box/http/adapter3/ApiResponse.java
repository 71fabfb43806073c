/*
 * Wraps the state of one HTTP call for observers: a status code plus, depending on which static
 * factory built it, a success body, a parsed error body or a throwable. Only the factories write
 * the fields, and isLoading and success read just the code.
 */
package com.android.box.http.adapter3;

import java.net.HttpURLConnection;

public class ApiResponse<D, E> {

    /**
     * Marks the in-flight state. It lies outside 200–299, so success() is false while loading.
     */
    private static final int CODE_LOADING = Integer.MAX_VALUE;

    private transient int mCode;

    private transient D mBody;

    private transient E mErrorBody;

    private transient Throwable mThrowable;

    public ApiResponse() {
    }

    public boolean isLoading() {
        return mCode == CODE_LOADING;
    }

    public boolean success() {
        // Any 2xx code counts. For example, 204 gives true, while the 400 stored for a throwable
        // gives false.
        return 200 <= mCode && mCode < 300;
    }

    public D getBody() {
        return mBody;
    }

    public E getErrorBody() {
        return mErrorBody;
    }

    public Throwable getThrowable() {
        return mThrowable;
    }

    public static <D, E> ApiResponse<D, E> createLoadingResponse() {
        ApiResponse<D, E> apiResponse = new ApiResponse<>();
        apiResponse.mCode = CODE_LOADING;
        return apiResponse;
    }

    public static <D, E> ApiResponse<D, E> createSuccessResponse(int code, D data) {
        ApiResponse<D, E> apiResponse = new ApiResponse<>();
        apiResponse.mCode = code;
        apiResponse.mBody = data;
        return apiResponse;
    }

    public static <E> ApiResponse createErrorResponse(int code, E errorData) {
        ApiResponse<Object, E> apiResponse = new ApiResponse<>();
        apiResponse.mCode = code;
        apiResponse.mErrorBody = errorData;
        return apiResponse;
    }

    public static ApiResponse createErrorResponse(Throwable e) {
        ApiResponse<?, ?> apiResponse = new ApiResponse<>();
        // A throwable carries no HTTP status, so 400 is stored, which keeps both success() and
        // isLoading() false; getBody and getErrorBody stay null.
        apiResponse.mCode = HttpURLConnection.HTTP_BAD_REQUEST;
        apiResponse.mThrowable = e;
        return apiResponse;
    }
}
