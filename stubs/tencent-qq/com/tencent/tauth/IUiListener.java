// Stand-in for the QQ open SDK's com.tencent.tauth.IUiListener, which is not served here: how a
// share call ended.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
