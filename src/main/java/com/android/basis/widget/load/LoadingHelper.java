/*
 * Owns one LoadView and forwards status calls, layout resources and retry listeners to it. Each
 * attach method decides where that view lives: over an activity's content frame with root off,
 * wrapping a given view through replaceView, or as a BaseQuickAdapter's empty view, the last two
 * with root on. The static setConfig supplies the layout resources each new LoadView starts with,
 * so it has to run before a helper is created.
 */
package com.android.basis.widget.load;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.android.basis.R;
import com.hyphenate.easeim.proxy.MirrorUtils;
import com.android.basis.util.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * @description: 加载状态控制辅助类
 */
public class LoadingHelper {
    /**
     * Default layout resources shared by every LoadView created afterwards; they stay 0, which
     * disables that state, until setConfig is called.
     */
    static int sInitLoadingLayoutRes;
    static int sInitLoadEmptyLayoutRes;
    static int sInitLoadFailedLayoutRes;

    public static void setConfig(int initLoadingLayoutRes, int initLoadEmptyLayoutRes, int initLoadFailedLayoutRes) {
        LoadingHelper.sInitLoadingLayoutRes = initLoadingLayoutRes;
        LoadingHelper.sInitLoadEmptyLayoutRes = initLoadEmptyLayoutRes;
        LoadingHelper.sInitLoadFailedLayoutRes = initLoadFailedLayoutRes;
    }

    private LoadView mLoadView;

    public LoadingHelper(Context context) {
        mLoadView = new LoadView(context);
        // Android saves view state only for views with an id, so without this the LoadView's
        // SavedState would never be stored. Every helper uses the same id.
        mLoadView.setId(R.id.load_view_id);
    }

    /**
     * 绑定到指定 {@link Activity}, 作为 content 内容全屏显示
     */
    public void attach(Activity activity) {
        // The LoadView is added last in the content frame, so it draws over the activity's layout;
        // because setContentView clears this frame, attach must come after it.
        ViewGroup contentFrameLayout = (ViewGroup) activity.findViewById(android.R.id.content);
        // Root off because targets passed later may sit anywhere in the window, so restore
        // searches from the window's root view.
        mLoadView.setRoot(false);
        contentFrameLayout.addView(mLoadView);
    }

    /**
     * 绑定到指定视图
     */
    public void attach(View targetView) {
        mLoadView.setRoot(true);
        // Root on because the wrapped view is now a child of the LoadView, so restore looks only
        // inside it.
        mLoadView.replaceView(targetView);
    }

    /**
     * 绑定到指定 {@link BaseQuickAdapter}
     */
    public void attach(BaseQuickAdapter adapter) {
        mLoadView.setRoot(true);
        // The adapter then shows the LoadView whenever it has no data.
        adapter.setEmptyView(mLoadView);
    }

    /**
     * 从 {@link BaseQuickAdapter} 脱离
     */
    public void detach(BaseQuickAdapter adapter) {
        // Removes the LoadView from its parent, then sets the adapter's "mEmptyLayout" field to
        // null through MirrorUtils.setField.
        ViewUtils.removeSelf(mLoadView);
        MirrorUtils.setField(BaseQuickAdapter.class, adapter, "mEmptyLayout", null);
    }

    /**
     * 显示没有数据布局. 点击事件, 默认为 {@link R.id#load_empty_retry_button}.
     */
    public void setLoadEmptyRetryClickListener(View.OnClickListener onClickListener) {
        // Only stores the listener; it is wired when the empty layout is next inflated.
        mLoadView.setLoadEmptyRetryClickListener(onClickListener);
    }

    /**
     * 显示加载失败布局. 点击事件, 默认为 {@link R.id#load_failed_retry_button}.
     */
    public void setLoadFailedRetryClickListener(View.OnClickListener onClickListener) {
        mLoadView.setLoadFailedRetryClickListener(onClickListener);
    }

    /**
     * 显示没有数据布局. 点击事件
     */
    public void setLoadEmptyRetryClickListener(int viewId, View.OnClickListener onClickListener) {
        mLoadView.setLoadEmptyRetryClickListener(viewId, onClickListener);
    }

    /**
     * 显示加载失败布局. 点击事件
     */
    public void setLoadFailedRetryClickListener(int viewId, View.OnClickListener onClickListener) {
        mLoadView.setLoadFailedRetryClickListener(viewId, onClickListener);
    }

    /**
     * Lets a caller place or inspect the LoadView itself, for example when none of the attach
     * methods fits.
     */
    public View getLoadView() {
        return mLoadView;
    }

    public void setLoadingLayoutRes(int layoutRes) {
        mLoadView.setLoadingLayoutRes(layoutRes);
    }

    public void setLoadEmptyLayoutRes(int layoutRes) {
        mLoadView.setLoadEmptyLayoutRes(layoutRes);
    }

    public void setLoadFailedLayoutRes(int layoutRes) {
        mLoadView.setLoadFailedLayoutRes(layoutRes);
    }

    /**
     * 显示加载中布局.
     */
    public void showLoading() {
        // Covers the whole LoadView, not a single target.
        mLoadView.showLoading();
    }

    /**
     * 显示加载中布局.
     * <p>
     * targetView: 覆盖的视图.
     */
    public void showLoading(View targetView) {
        mLoadView.showLoading(targetView);
    }

    /**
     * 加载成功.
     */
    public void loadSuccess() {
        mLoadView.loadSuccess();
    }

    /**
     * 显示没有数据布局.
     */
    public void loadEmpty() {
        mLoadView.loadEmpty();
    }

    /**
     * 显示没有数据布局.
     * <p>
     * targetView: 覆盖的视图.
     */
    public void loadEmpty(View targetView) {
        mLoadView.loadEmpty(targetView);
    }

    /**
     * 显示加载失败布局.
     */
    public void loadFailed() {
        mLoadView.loadFailed();
    }

    /**
     * 显示加载失败布局.
     */
    public void loadFailed(String failedMessage) {
        mLoadView.loadFailed(failedMessage);
    }

    /**
     * 显示加载失败布局.
     * <p>
     * targetView: 覆盖的视图.
     */
    public void loadFailed(View targetView) {
        mLoadView.loadFailed(targetView);
    }

    /**
     * 显示加载失败布局.
     * <p>
     * failedMessage: 显示错误文字.
     * targetView: 覆盖的视图.
     */
    public void loadFailed(String failedMessage, View targetView) {
        mLoadView.loadFailed(failedMessage, targetView);
    }
}
