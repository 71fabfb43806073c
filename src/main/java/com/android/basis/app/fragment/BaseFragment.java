/*
 * Gives fragments a shared skeleton: onCreateView calls the subclass's init, which is expected to
 * set the content view, then setupEvent, then wraps that content in a LoadingHelper whose view
 * becomes the fragment's root. The ILoader calls for loading, empty and failure states go to that
 * helper, while dialog calls go to the host activity when it is a BaseActivity. ViewModels come
 * from two lazily built providers, one scoped to the fragment and one to its activity.
 * Fragment-scoped BaseViewModels are attached to this fragment once, so their LiveData events
 * reach these UI methods. Child fragments are swapped through the child fragment manager.
 */
package com.android.basis.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.basis.app.ILoader;
import com.android.basis.app.activity.BaseActivity;
import com.android.basis.app.mvvm.BaseViewModel;
import com.android.basis.util.ToastUtils;
import com.android.basis.widget.load.LoadingHelper;

/**
 * Fragment 基类
 */
public abstract class BaseFragment extends Fragment implements ILoader {

    public static final String TAG = "BaseFragment";

    /**
     * Both providers are built on first use and then reused for this fragment instance.
     */
    private ViewModelProvider mViewModelFragmentProvider;
    private ViewModelProvider mViewModelActivityProvider;
    private View mContentView;// 内容布局
    private LoadingHelper mLoadingHelper;// 加载管理辅助类

    /**
     * True only while the fragment is added to an activity and currently shown.
     */
    public boolean isActive() {
        return isVisible() && isAdded();
    }

    /**
     * The order matters: the helper must exist before init, because init may call loading methods.
     * setupEvent runs after init, so listeners can find the views that init created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLoadingHelper = new LoadingHelper(getContext());
        init(savedInstanceState);
        setupEvent();
        // mContentView is whatever init set through setContentView; the helper wraps it, and its
        // load view, not the content itself, becomes the fragment's root view.
        mLoadingHelper.attach(mContentView);
        return mLoadingHelper.getLoadView();
    }

    /**
     * 获取ViewModel工厂类
     */
    protected ViewModelProvider.Factory getViewModelFactory() {
        // A fragment that offers a default factory uses it. Otherwise an AndroidViewModelFactory
        // on the host Application is used, which needs getActivity to be non-null, so the fragment
        // must be attached.
        return this instanceof HasDefaultViewModelProviderFactory ?
                getDefaultViewModelProviderFactory() :
                // 使用参数的AndroidViewModel子类需创建AndroidViewModelFactory
                ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication());
    }

    /**
     * 获取Fragment作用域的ViewModel
     */
    private ViewModelProvider getViewModelFragmentProvider() {
        // Scoped to this fragment, so a ViewModel from here lives as long as the fragment, not its
        // view.
        if (mViewModelFragmentProvider == null) {
            mViewModelFragmentProvider = new ViewModelProvider(this, getViewModelFactory());
        }
        return mViewModelFragmentProvider;
    }

    /**
     * 获取当前Fragment所在Activity作用域的ViewModel
     */
    private ViewModelProvider getViewModelActivityProvider() {
        if (mViewModelActivityProvider == null) {
            // Scoped to the host activity, so sibling fragments asking for the same class share
            // one instance.
            mViewModelActivityProvider = new ViewModelProvider(getActivity(), getViewModelFactory());
        }
        return mViewModelActivityProvider;
    }

    /**
     * 获取Fragment作用域的ViewModel
     */
    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        // The provider returns the same instance for a class each time.
        T viewModel = getViewModelFragmentProvider().get(modelClass);
        if (viewModel instanceof BaseViewModel) {
            BaseViewModel baseViewModel = ((BaseViewModel) viewModel);
            // attach registers LiveData observers with this fragment as owner. The isAttached
            // guard keeps a second getViewModel call, which returns the same instance, from adding
            // a second set of observers.
            if (!baseViewModel.isAttached()) {
                baseViewModel.attach(BaseFragment.this);
            }
        }
        return viewModel;
    }

    /**
     * 获取当前Fragment所在Activity作用域的ViewModel
     */
    public <T extends ViewModel> T getViewModelActivityProvider(Class<T> modelClass) {
        // The value from the activity's own getViewModel is not used. The returned instance comes
        // from this fragment's activity-scoped provider, which uses this fragment's factory.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).getViewModel(modelClass);
        }
        // No attach happens here, so a BaseViewModel fetched only through this method is not wired
        // to this fragment's loading UI.
        return getViewModelActivityProvider().get(modelClass);
    }

    /**
     * 初始化逻辑
     */
    protected abstract void init(Bundle savedInstanceState);

    /**
     * 设置事件监听
     */
    protected void setupEvent() {
    }

    /**
     * 获取内容布局
     */
    public View getContentView() {
        return mContentView;
    }

    /**
     * 设置内容布局
     */
    public void setContentView(int layoutResID) {
        // Inflating with a null parent means the layout root's XML layout params are not applied
        // to any parent. This must be called from init, before onCreateView attaches the content.
        this.mContentView = getLayoutInflater().inflate(layoutResID, null);
    }

    /**
     * 设置内容布局
     */
    public void setContentView(View view) {
        this.mContentView = view;
    }

    /**
     * 获取布局上的view对象
     */
    public <T extends View> T findViewById(int id) {
        // Searches only the content view, so it throws NullPointerException if no content view has
        // been set yet, and returns null for ids outside it.
        return mContentView.findViewById(id);
    }

    /**
     * 简单的Toast提示
     */
    @Override
    public void showToast(String msg) {
        // Uses getContext, which is null once the fragment is detached.
        ToastUtils.showToast(getContext(), msg);
    }

    @Override
    public void showToast(int resId) {
        ToastUtils.showToast(getContext(), resId);
    }

    /**
     * 弹出加载Dialog提示
     */
    @Override
    public void showLoadingDialog() {
        // The dialog belongs to the host activity; if the host is not a BaseActivity, nothing is
        // shown.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog();
        }
    }

    /**
     * 弹出加载Dialog提示
     *
     * @param loadingMsg 加载提示信息
     */
    public void showLoadingDialog(String loadingMsg) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog(loadingMsg);
        }
    }

    /**
     * 隐藏加载Dialog
     */
    @Override
    public void hideLoadingDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoadingDialog();
        }
    }

    /**
     * 获取当前页面LoadingUI的辅助类
     */
    @Override
    public LoadingHelper getLoadingHelper() {
        // Null before onCreateView, so every loading method below needs the view to have been
        // created.
        return mLoadingHelper;
    }

    /**
     * 显示加载内部提示View
     */
    @Override
    public void showLoading() {
        getLoadingHelper().showLoading();
    }

    /**
     * 显示加载内部提示View
     *
     * @param targetView 需覆盖的View，如列表
     */
    @Override
    public void showLoading(View targetView) {
        getLoadingHelper().showLoading(targetView);
    }

    /**
     * 显示加载内部提示View
     *
     * @param targetViewId 需覆盖的ViewId，如列表
     */
    public void showLoading(int targetViewId) {
        // The id is looked up inside the content view; an id that is not found passes null to the
        // helper.
        getLoadingHelper().showLoading(findViewById(targetViewId));
    }

    /**
     * 加载完成
     */
    @Override
    public void loadSuccess() {
        getLoadingHelper().loadSuccess();
    }

    /**
     * 显示加载空内容View
     */
    @Override
    public void loadEmpty() {
        getLoadingHelper().loadEmpty();
    }

    /**
     * 显示加载空内容View
     *
     * @param targetView 需覆盖的View，如列表
     */
    @Override
    public void loadEmpty(View targetView) {
        getLoadingHelper().loadEmpty(targetView);
    }

    /**
     * 显示加载失败View
     */
    @Override
    public void loadFailed() {
        getLoadingHelper().loadFailed();
    }

    /**
     * 显示加载失败View
     *
     * @param errorMsg errorMsg
     */
    @Override
    public void loadFailed(String errorMsg) {
        getLoadingHelper().loadFailed(errorMsg);
    }

    /**
     * 显示加载失败View
     *
     * @param targetView 需覆盖的View，如列表
     */
    @Override
    public void loadFailed(View targetView) {
        getLoadingHelper().loadFailed(targetView);
    }

    /**
     * 显示加载失败View
     *
     * @param errorMsg   errorMsg
     * @param targetView 需覆盖的View，如列表
     */
    @Override
    public void loadFailed(String errorMsg, View targetView) {
        getLoadingHelper().loadFailed(errorMsg, targetView);
    }

    // ======================= 子 Fragment 操作相关 =======================

    /**
     * fragment 替换操作
     *
     * @param containerId      容器 id
     * @param fragment         新 fragment 实例
     * @param addToBackStack   是否将事务添加到返回栈
     */
    protected void replaceFragment(int containerId, Fragment fragment, boolean addToBackStack) {
        // Uses the child fragment manager, so the container must be inside this fragment's view.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(containerId, fragment);
        if (addToBackStack) {
            // A null name adds an unnamed back stack entry, so Back undoes this replace.
            fragmentTransaction.addToBackStack(null);
        }
        // Committing this way does not throw after the state has been saved, but such a
        // transaction can be lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * fragment 替换操作
     *
     * @param containerId 容器 id
     * @param fragment    新 fragment 实例
     */
    protected void replaceFragment(int containerId, Fragment fragment) {
        replaceFragment(containerId, fragment, false);
    }

    /**
     * 将 fragment 放入容器（以替换方式）
     *
     * @param containerId      容器 id
     * @param fragment         新 fragment 实例
     * @param addToBackStack   是否将事务添加到返回栈
     */
    protected void addFragment(int containerId, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Same steps as replaceFragment: any fragment already in the container is removed, not
        // kept underneath.
        fragmentTransaction.replace(containerId, fragment);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 将 fragment 放入容器（以替换方式）
     *
     * @param containerId 容器 id
     * @param fragment    新 fragment 实例
     */
    protected void addFragment(int containerId, Fragment fragment) {
        // Delegates to replaceFragment, so the result is identical and not added to the back
        // stack.
        replaceFragment(containerId, fragment, false);
    }

    /**
     * 显示 fragment
     *
     * @param fragment 待显示的 fragment
     */
    protected void showFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Only toggles visibility: the fragment must already have been added to this child
        // fragment manager.
        fragmentTransaction.show(fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏 fragment
     *
     * @param fragment 待隐藏的 fragment
     */
    protected void hideFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Hidden fragments stay added and keep their state; only their view is made invisible.
        fragmentTransaction.hide(fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }
}
