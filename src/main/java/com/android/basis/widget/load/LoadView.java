/*
 * Puts one status overlay (loading, empty or failed) on top of this FrameLayout's other children,
 * either filling the frame or sized and placed over a given target view. Each show method records
 * the status and the target's id, drops the previous overlay through removeLoadView, inflates the
 * configured layout through addLoadView, wires an optional retry listener and, for targets other
 * than this view, calls coverTargetView. The layout resources, status, root flag and target id go
 * into SavedState, and onRestoreInstanceState replays the matching show method from them. Default
 * layouts are copied from LoadingHelper's static config when the view is constructed.
 */
package com.android.basis.widget.load;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.AbsSavedState;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.basis.R;
import com.android.basis.util.ViewUtils;
import com.android.basis.util.animtor.AnimationUtils;

/**
 * @description: 加载状态控制根视图
 * 1. 直接使用包裹需要添加加载状态的视图
 * 2. 使用 {@link LoadingHelper} 绑定Activity
 */
public class LoadView extends FrameLayout {
    /**
     * Status codes kept in mStatus and saved with instance state; restore replays a show method
     * for LOADING, EMPTY and FAILED, and nothing for NONE.
     */
    public static final int STATUS_NONE = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_FAILED = 3;

    /**
     * 加载中布局
     */
    private int mLoadingLayoutRes = LoadingHelper.sInitLoadingLayoutRes;

    /**
     * 空布局
     */
    private int mLoadEmptyLayoutRes = LoadingHelper.sInitLoadEmptyLayoutRes;

    /**
     * 加载失败布局
     */
    private int mLoadFailedLayoutRes = LoadingHelper.sInitLoadFailedLayoutRes;

    /**
     * 加载状态
     */
    private int mStatus = STATUS_NONE;

    /**
     * 是否为根视图
     */
    private boolean mIsRoot;

    /**
     * 覆盖的id
     */
    private int mCoverTargetViewId;

    /**
     * 当前状态视图
     */
    private View mCurrentView;

    /**
     * 空布局点击
     */
    private OnClickListener mEmptyRetryClickListener;
    /**
     * -1 means no button id is set, so setStatusViewClickListener wires nothing; either setter
     * replaces it with a real id.
     */
    private int mEmptyRetryButtonId = -1;

    /**
     * 错误布局点击
     */
    private OnClickListener mFailedRetryClickListener;
    private int mFailedRetryButtonId = -1;

    public LoadView(Context context) {
        super(context);
    }

    public LoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LoadView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchRestoreInstanceState(container);
    }

    /**
     * 设置为根视图
     */
    public void setRoot(boolean isRoot) {
        this.mIsRoot = isRoot;
    }

    /**
     * 空布局视图点击事件, 默认为 {@link R.id#load_empty_retry_button}.
     */
    public void setLoadEmptyRetryClickListener(OnClickListener l) {
        // Takes effect the next time the empty layout is inflated, because the listener is
        // attached to a freshly inflated view on each loadEmpty call.
        mEmptyRetryButtonId = R.id.load_empty_retry_button;
        this.mEmptyRetryClickListener = l;
    }

    /**
     * 错误布局视图点击事件, 默认为 {@link R.id#load_failed_retry_button}.
     */
    public void setLoadFailedRetryClickListener(OnClickListener l) {
        mFailedRetryButtonId = R.id.load_failed_retry_button;
        this.mFailedRetryClickListener = l;
    }

    /**
     * 空布局视图点击事件
     */
    public void setLoadEmptyRetryClickListener(int viewId, OnClickListener l) {
        this.mEmptyRetryButtonId = viewId;
        this.mEmptyRetryClickListener = l;
    }

    /**
     * 错误布局视图点击事件
     */
    public void setLoadFailedRetryClickListener(int viewId, OnClickListener l) {
        this.mFailedRetryButtonId = viewId;
        this.mFailedRetryClickListener = l;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Retry listeners and the failure message are not part of the saved state, so a restored
        // failed layout shows its own default text and gets whatever listeners this instance holds
        // at restore time.
        SavedState savedState = new SavedState(super.onSaveInstanceState());
        savedState.loadingLayoutRes = mLoadingLayoutRes;
        savedState.loadEmptyLayoutRes = mLoadEmptyLayoutRes;
        savedState.loadFailedLayoutRes = mLoadFailedLayoutRes;
        // The boolean is stored as 1 or 0 because SavedState writes it with writeByte.
        savedState.isRoot = (byte) (mIsRoot ? 1 : 0);
        savedState.status = mStatus;
        savedState.coverTargetViewId = mCoverTargetViewId;
        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // State of any other type goes straight to the superclass and no overlay is rebuilt.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        mLoadingLayoutRes = ss.loadingLayoutRes;
        mLoadEmptyLayoutRes = ss.loadEmptyLayoutRes;
        mLoadFailedLayoutRes = ss.loadFailedLayoutRes;
        mIsRoot = ss.isRoot == 1;
        mStatus = ss.status;
        mCoverTargetViewId = ss.coverTargetViewId;

        // Rebuilds the overlay by looking the target up by its saved id; if nothing matches (for
        // example the target had no id), it falls back to covering this whole view.
        if (mStatus == STATUS_LOADING) {
            View targetView;
            if (mIsRoot) {
                // findViewById also matches this view itself, so a saved id equal to this
                // LoadView's own id returns this view and the overlay fills the frame again.
                targetView = findViewById(mCoverTargetViewId);
            } else {
                // When not root, the target can sit anywhere in the window, so the search starts
                // from the window's root view instead of this view.
                targetView = getRootView().findViewById(mCoverTargetViewId);
            }
            if (targetView == null) {
                showLoading();
            } else {
                showLoading(targetView);
            }
        } else if (mStatus == STATUS_EMPTY) {
            View targetView;
            if (mIsRoot) {
                targetView = findViewById(mCoverTargetViewId);
            } else {
                targetView = getRootView().findViewById(mCoverTargetViewId);
            }
            if (targetView == null) {
                loadEmpty();
            } else {
                loadEmpty(targetView);
            }
        } else if (mStatus == STATUS_FAILED) {
            View targetView;
            if (mIsRoot) {
                targetView = findViewById(mCoverTargetViewId);
            } else {
                targetView = getRootView().findViewById(mCoverTargetViewId);
            }
            if (targetView == null) {
                loadFailed();
            } else {
                loadFailed(targetView);
            }
        }
    }

    /**
     * 替换指定视图
     */
    public void replaceView(View view) {
        // Takes over the view's slot in its parent: finds its index, keeps its layout params,
        // moves the view inside this frame and inserts this frame at that index with those params.
        // Example: a view at index 2 of its parent leaves this LoadView at index 2 holding the
        // view.
        ViewParent viewParent = view.getParent();
        ViewGroup parent = viewParent == null ? null : (ViewGroup) viewParent;
        // Stays 0 if the view has no parent; the loop overwrites it with the real index when the
        // view is found.
        int index = 0;
        int count = parent == null ? 0 : parent.getChildCount();
        for (int i = 0; i < count; i++) {
            if (parent.getChildAt(i) == view) {
                index = i;
                break;
            }
        }

        // The view must leave its old parent before addView here, since a view that still has a
        // parent cannot be added to another.
        if (parent != null) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            parent.removeView(view);
            addView(view);
            parent.addView(this, index, lp);
        } else {
            // Without a parent the view is only wrapped; the caller must place this LoadView in a
            // hierarchy.
            addView(view);
        }
    }

    public void setLoadingLayoutRes(int layoutRes) {
        this.mLoadingLayoutRes = layoutRes;
    }

    public void setLoadEmptyLayoutRes(int layoutRes) {
        this.mLoadEmptyLayoutRes = layoutRes;
    }

    public void setLoadFailedLayoutRes(int layoutRes) {
        this.mLoadFailedLayoutRes = layoutRes;
    }

    /**
     * 显示加载中布局.
     */
    public void showLoading() {
        showLoading(this);
    }

    /**
     * 显示加载中布局.
     * <p>
     * targetView: 覆盖的视图.
     */
    public void showLoading(View targetView) {
        // Status and target id are recorded before the zero-resource check, so even a disabled
        // layout is remembered and saved.
        mStatus = STATUS_LOADING;
        mCoverTargetViewId = targetView.getId();

        // Only one overlay exists at a time; whatever was shown before is removed first.
        removeLoadView();

        // A layout resource of 0 turns this state off: the old overlay is gone and nothing
        // replaces it.
        if (mLoadingLayoutRes == 0) {
            return;
        }

        View view = addLoadView(targetView.getContext(), mLoadingLayoutRes);

        // When the target is this frame, the overlay keeps the frame's default params and fills
        // it, so no resizing is needed.
        if (targetView == LoadView.this) {
            return;
        }

        coverTargetView(view, targetView);
    }

    /**
     * 加载成功.
     */
    public void loadSuccess() {
        // Only the overlay is removed; children such as a view wrapped by replaceView stay as they
        // were.
        mStatus = STATUS_NONE;
        removeLoadView();
    }

    /**
     * 显示没有数据布局.
     */
    public void loadEmpty() {
        loadEmpty(this);
    }

    /**
     * 显示没有数据布局.
     * <p>
     * targetView: 覆盖的视图.
     */
    public void loadEmpty(View targetView) {
        mStatus = STATUS_EMPTY;
        mCoverTargetViewId = targetView.getId();

        removeLoadView();

        if (mLoadEmptyLayoutRes == 0) {
            return;
        }

        View view = addLoadView(targetView.getContext(), mLoadEmptyLayoutRes);

        // Wired on each inflation, since every call builds a new overlay view.
        setStatusViewClickListener(view, mEmptyRetryButtonId, mEmptyRetryClickListener);

        if (targetView == LoadView.this) {
            return;
        }

        coverTargetView(view, targetView);
    }

    /**
     * 显示加载失败布局.
     */
    public void loadFailed() {
        // A null message keeps whatever text the failed layout defines.
        loadFailed(null, this);
    }

    /**
     * 显示加载失败布局.
     */
    public void loadFailed(String failedMessage) {
        loadFailed(failedMessage, this);
    }

    /**
     * 显示加载失败布局.
     * <p>
     * targetView: 覆盖的视图.
     */
    public void loadFailed(View targetView) {
        loadFailed(null, targetView);
    }

    /**
     * 显示加载失败布局.
     * <p>
     * failedMessage: 显示错误文字.
     * targetView: 覆盖的视图.
     */
    public void loadFailed(String failedMessage, View targetView) {
        mStatus = STATUS_FAILED;
        mCoverTargetViewId = targetView.getId();
        removeLoadView();

        if (mLoadFailedLayoutRes == 0) {
            return;
        }

        View view = addLoadView(targetView.getContext(), mLoadFailedLayoutRes);

        // The message is used only if the layout holds a TextView with id
        // load_failed_error_message_text; otherwise it is dropped without error.
        if (!TextUtils.isEmpty(failedMessage)) {
            View errorView = view.findViewById(R.id.load_failed_error_message_text);
            if (errorView instanceof TextView) {
                ((TextView) errorView).setText(failedMessage);
            }
        }

        setStatusViewClickListener(view, mFailedRetryButtonId, mFailedRetryClickListener);

        if (targetView == LoadView.this) {
            return;
        }

        coverTargetView(view, targetView);
    }

    private View addLoadView(Context context, int layoutRes) {
        // Inflated with no parent, so addView gives it this FrameLayout's default params, which
        // fill the frame; coverTargetView relies on those being margin params.
        View view = View.inflate(context, layoutRes, null);

        addView(view);
        AnimationUtils.startAnimation(view, R.anim.alpha_in);

        mCurrentView = view;
        return view;
    }

    private void removeLoadView() {
        if (mCurrentView == null) {
            return;
        }
        AnimationUtils.startAnimation(mCurrentView, R.anim.alpha_out);
        removeView(mCurrentView);
        // Clearing the reference makes later calls return early when no overlay is shown, e.g.
        // loadSuccess twice in a row.
        mCurrentView = null;
    }

    private void setStatusViewClickListener(View view, int targetViewId, OnClickListener clickListener) {
        if (targetViewId == -1) {
            return;
        }

        // A layout without the configured id simply gets no listener.
        View targetView = view.findViewById(targetViewId);
        if (targetView == null) {
            return;
        }

        targetView.setOnClickListener(clickListener);
    }

    /**
     * 覆盖指定视图
     */
    private void coverTargetView(View view, View targetView) {
        // Sizes the overlay to the target's current width and height and uses the two values from
        // ViewUtils.getRelativeMargin as left and top margins. Example: a 300x200 target with
        // values [16, 48] gives an overlay 300 wide and 200 high with left margin 16 and top
        // margin 48.
        if (targetView.getWidth() != 0 && targetView.getHeight() != 0) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.width = targetView.getWidth();
            lp.height = targetView.getHeight();
            int[] margins = ViewUtils.getRelativeMargin(view, targetView);
            lp.setMargins(margins[0], margins[1], 0, 0);
            view.setLayoutParams(lp);
        } else {
            // 目标视图尚未测量, 等布局完成后再覆盖
            targetView.post(() -> {
                // Runs later on the target's message queue, after a layout pass has had a chance
                // to give the target a size.
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                lp.width = targetView.getWidth();
                lp.height = targetView.getHeight();
                int[] margins = ViewUtils.getRelativeMargin(view, targetView);
                lp.setMargins(margins[0], margins[1], 0, 0);
                view.setLayoutParams(lp);
            });
        }
    }

    /**
     * Carries the LoadView fields across instance-state saving; each field is written and read in
     * the same fixed order.
     */
    public static class SavedState extends AbsSavedState {
        int loadingLayoutRes;
        int loadEmptyLayoutRes;
        int loadFailedLayoutRes;
        byte isRoot;
        int status;
        int coverTargetViewId;

        /**
         * Read order must match writeToParcel exactly; adding a field means changing both.
         */
        SavedState(Parcel in) {
            super(in);
            loadingLayoutRes = in.readInt();
            loadEmptyLayoutRes = in.readInt();
            loadFailedLayoutRes = in.readInt();
            isRoot = in.readByte();
            status = in.readInt();
            coverTargetViewId = in.readInt();
        }

        SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(loadingLayoutRes);
            out.writeInt(loadEmptyLayoutRes);
            out.writeInt(loadFailedLayoutRes);
            out.writeByte(isRoot);
            out.writeInt(status);
            out.writeInt(coverTargetViewId);
        }

        /**
         * Both createFromParcel variants build the state the same way; the class loader argument
         * is not used.
         */
        public static final Creator<SavedState> CREATOR =
                new ClassLoaderCreator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel parcel, ClassLoader loader) {
                        return new SavedState(parcel);
                    }

                    @Override
                    public SavedState createFromParcel(Parcel parcel) {
                        return new SavedState(parcel);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }
}
