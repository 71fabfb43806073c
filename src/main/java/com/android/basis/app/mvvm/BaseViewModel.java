/*
 * Lets view-model code drive a page's loading, empty, failure and toast UI without holding the
 * page. Each call records an optional target view id, then posts an integer code or text to a
 * MediatorLiveData. attach subscribes the owning BaseActivity or BaseFragment, and its observer
 * turns each code into the matching call on that owner. The cover target is a shared field read
 * when the code is delivered, so it is always set before the code is posted. attach must run
 * before getLoadingHelper or startActivity, which use the stored proxy.
 */
package com.android.basis.app.mvvm;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;

import com.android.basis.BasisApp;
import com.android.basis.app.ILoader;
import com.android.basis.app.activity.BaseActivity;
import com.android.basis.app.content.ActivityFragmentProxy;
import com.android.basis.app.fragment.BaseFragment;
import com.android.basis.widget.load.LoadingHelper;

/**
 * 框架基类 ViewModel
 * 订阅loadingUI实现的接口：1-显示加载弹窗, 2-隐藏加载弹窗, 3-显示加载页, 4-加载完成, 5-加载空页, 6-加载失败页
 */
public class BaseViewModel extends AndroidViewModel implements ILoader {

    /**
     * These codes are the values posted to loadingUI and matched by the observers in attach.
     */
    public static final int LOADING_SHOW_DIALOG = 1;
    public static final int LOADING_HIDE_DIALOG = 2;
    public static final int LOADING_SHOW_LOADING = 3;
    public static final int LOADING_LOAD_SUCCESS = 4;
    public static final int LOADING_LOAD_EMPTY = 5;
    public static final int LOADING_LOAD_FAILED = 6;

    /**
     * -1 means the whole page. The initial value is -1, and loadFailed(String) keeps whatever
     * target was set last.
     */
    private int coverTargetViewId = -1;// 覆盖的目标View的id
    /**
     * setValue must be called on the main thread, and every call is delivered, so posting the same
     * code twice runs the observer twice.
     */
    public MediatorLiveData<Integer> loadingUI = new MediatorLiveData<>();// 加载UI事件订阅管理
    /**
     * Holds the latest failure message, or null when none was given. It is set before the failure
     * code, so its observers run first.
     */
    public MediatorLiveData<String> loadingExtraUI = new MediatorLiveData<>();
    public MediatorLiveData<String> toastUI = new MediatorLiveData<>();//Toast事件订阅管理

    /**
     * Null until attach. getLoadingHelper and startActivity dereference it, so they throw before
     * attach.
     */
    private ActivityFragmentProxy mActivityFragment;// 代理Activity或者Fragment的实例，具体使用哪个可判断获取

    public BaseViewModel(Application application) {
        super(application);
    }

    /**
     * ViewModel是否绑定
     */
    public boolean isAttached() {
        // Callers check this before attaching, because each attach adds a new set of observers.
        return mActivityFragment != null;
    }

    /**
     * 绑定Activity界面
     */
    public void attach(BaseActivity owner) {
        // Observers are tied to the owner's lifecycle, so they only receive codes while the owner
        // is started and are removed when it is destroyed. For example, showLoading(R.id.list)
        // stores that id and posts 3; the observer then looks up R.id.list in the activity and
        // covers that view.
        mActivityFragment = new ActivityFragmentProxy(owner);
        // 加载事件
        loadingUI.observe(owner, integer -> {
            if (integer == LOADING_SHOW_DIALOG) {
                owner.showLoadingDialog();
            } else if (integer == LOADING_HIDE_DIALOG) {
                owner.hideLoadingDialog();
            } else if (integer == LOADING_SHOW_LOADING) {
                if (coverTargetViewId != -1) {
                    owner.showLoading(owner.findViewById(coverTargetViewId));
                } else {
                    owner.showLoading();
                }

            } else if (integer == LOADING_LOAD_SUCCESS) {
                owner.loadSuccess();
            } else if (integer == LOADING_LOAD_EMPTY) {
                if (coverTargetViewId != -1) {
                    owner.loadEmpty(owner.findViewById(coverTargetViewId));
                } else {
                    owner.loadEmpty();
                }
            } else if (integer == LOADING_LOAD_FAILED) {
                if (coverTargetViewId != -1) {
                    owner.loadFailed(owner.findViewById(coverTargetViewId));
                } else {
                    owner.loadFailed();
                }
            }
        });
        // Toast text is delivered only while the owner is active, like the loading codes.
        toastUI.observe(owner, owner::showToast);
    }

    /**
     * 绑定Fragment界面
     */
    public void attach(BaseFragment owner) {
        // Same dispatch as the activity variant, but findViewById searches the fragment's content
        // view, so the target id must be inside it.
        mActivityFragment = new ActivityFragmentProxy(owner);

        loadingUI.observe(owner, integer -> {
            if (integer == LOADING_SHOW_DIALOG) {
                owner.showLoadingDialog();
            } else if (integer == LOADING_HIDE_DIALOG) {
                owner.hideLoadingDialog();
            } else if (integer == LOADING_SHOW_LOADING) {
                if (coverTargetViewId != -1) {
                    owner.showLoading(owner.findViewById(coverTargetViewId));
                } else {
                    owner.showLoading();
                }
            } else if (integer == LOADING_LOAD_SUCCESS) {
                owner.loadSuccess();
            } else if (integer == LOADING_LOAD_EMPTY) {
                if (coverTargetViewId != -1) {
                    owner.loadEmpty(owner.findViewById(coverTargetViewId));
                } else {
                    owner.loadEmpty();
                }
            } else if (integer == LOADING_LOAD_FAILED) {
                if (coverTargetViewId != -1) {
                    owner.loadFailed(owner.findViewById(coverTargetViewId));
                } else {
                    owner.loadFailed();
                }
            }
        });
        toastUI.observe(owner, owner::showToast);
    }

    /**
     * 获取上下文 Context
     */
    @Override
    public Context getContext() {
        return getApplication();
    }

    /**
     * 获取辅助类
     */
    @Override
    public LoadingHelper getLoadingHelper() {
        // Prefers the activity when the proxy holds one that is an ILoader, then the fragment;
        // returns null if neither is an ILoader.
        if (mActivityFragment.getActivity() != null && mActivityFragment.getActivity() instanceof ILoader) {
            return ((ILoader) mActivityFragment.getActivity()).getLoadingHelper();
        } else if (mActivityFragment.getFragment() != null && mActivityFragment.getFragment() instanceof ILoader) {
            return ((ILoader) mActivityFragment.getFragment()).getLoadingHelper();
        } else {
            return null;
        }
    }

    /**
     * 显示加载Dialog弹窗
     */
    @Override
    public void showLoadingDialog() {
        // Only posts a code; the dialog appears when the attached owner's observer handles it.
        loadingUI.setValue(LOADING_SHOW_DIALOG);
    }

    /**
     * 隐藏加载Dialog弹窗
     */
    @Override
    public void hideLoadingDialog() {
        loadingUI.setValue(LOADING_HIDE_DIALOG);
    }

    /**
     * 显示加载提示View
     */
    @Override
    public void showLoading() {
        // Resets the target so the loading view covers the whole page, not a view targeted
        // earlier.
        coverTargetViewId = -1;
        loadingUI.setValue(LOADING_SHOW_LOADING);
    }

    /**
     * 显示加载提示View
     */
    @Override
    public void showLoading(View targetView) {
        // A view without an id (-1) cannot be found again by the observer, so nothing is posted
        // and the call is ignored.
        if (targetView.getId() != -1) {
            coverTargetViewId = targetView.getId();
            loadingUI.setValue(LOADING_SHOW_LOADING);
        }
    }

    /**
     * 显示加载提示View
     *
     * @param targetViewId 需要覆盖的控件id
     */
    public void showLoading(int targetViewId) {
        // -1 is the whole-page marker, so it is rejected here; use showLoading() for the whole
        // page.
        if (targetViewId != -1) {
            coverTargetViewId = targetViewId;
            loadingUI.setValue(LOADING_SHOW_LOADING);
        }
    }

    /**
     * 加载完成
     */
    @Override
    public void loadSuccess() {
        // The target is left unchanged, because success only clears whatever loading view is
        // showing.
        loadingUI.setValue(LOADING_LOAD_SUCCESS);
    }

    /**
     * 显示加载为空界面
     */
    @Override
    public void loadEmpty() {
        // Whole-page empty view; clears any earlier target.
        coverTargetViewId = -1;
        loadingUI.setValue(LOADING_LOAD_EMPTY);
    }

    /**
     * 显示加载空提示View
     */
    @Override
    public void loadEmpty(View targetView) {
        // Ignored, with nothing posted, when the view has no id.
        if (targetView.getId() != -1) {
            coverTargetViewId = targetView.getId();
            loadingUI.setValue(LOADING_LOAD_EMPTY);
        }
    }

    /**
     * 显示加载空提示View
     *
     * @param targetViewId 需要覆盖的控件id
     */
    public void loadEmpty(int targetViewId) {
        if (targetViewId != -1) {
            coverTargetViewId = targetViewId;
            loadingUI.setValue(LOADING_LOAD_EMPTY);
        }
    }

    /**
     * 显示加载错误界面
     */
    @Override
    public void loadFailed() {
        coverTargetViewId = -1;
        // Clears any message left from an earlier failure, so a stale text is not shown.
        loadingExtraUI.setValue(null);
        loadingUI.setValue(LOADING_LOAD_FAILED);
    }

    /**
     * 显示加载失败View
     *
     * @param errorMsg errorMsg
     */
    @Override
    public void loadFailed(String errorMsg) {
        // The cover target is not reset, so this reuses the last target set, or the whole page if
        // none was ever set.
        loadingExtraUI.setValue(errorMsg);
        loadingUI.setValue(LOADING_LOAD_FAILED);
    }

    /**
     * 显示加载失败View
     */
    @Override
    public void loadFailed(View targetView) {
        // Ignored entirely when the view has no id: neither the target nor the message changes.
        if (targetView.getId() != -1) {
            coverTargetViewId = targetView.getId();
            loadingExtraUI.setValue(null);
            loadingUI.setValue(LOADING_LOAD_FAILED);
        }
    }

    /**
     * 显示加载失败View
     *
     * @param errorMsg    errorMsg
     * @param coverTarget 需要覆盖的控件
     */
    @Override
    public void loadFailed(String errorMsg, View coverTarget) {
        // Ignored entirely when the view has no id: neither the target nor the message changes.
        if (coverTarget.getId() != -1) {
            coverTargetViewId = coverTarget.getId();
            loadingExtraUI.setValue(errorMsg);
            loadingUI.setValue(LOADING_LOAD_FAILED);
        }
    }

    /**
     * 显示加载错误界面
     *
     * @param targetViewId 需要覆盖的控件id
     */
    public void loadFailed(int targetViewId) {
        // Ignored for -1, since that value means the whole page; use loadFailed() for that.
        if (targetViewId != -1) {
            coverTargetViewId = targetViewId;
            loadingExtraUI.setValue(null);
            loadingUI.setValue(LOADING_LOAD_FAILED);
        }
    }

    /**
     * 弹出Toast提示
     *
     * @param strResId 字符串资源id
     */
    @Override
    public void showToast(int strResId) {
        // Resolves the string through the global application here, so observers always receive
        // text, never a resource id.
        toastUI.setValue(BasisApp.getApplication().getString(strResId));
    }

    /**
     * 简单的Toast提示
     *
     * @param text 提示
     */
    @Override
    public void showToast(String text) {
        toastUI.setValue(text);
    }

    public void startActivity(Intent intent) {
        // Forwards to whichever activity or fragment was attached; throws if attach has not run.
        mActivityFragment.startActivity(intent);
    }
}
