/*
 * Binds each RecyclerView row through data binding instead of manual view setters: the holder
 * creates a binding for the inflated row, and bindData assigns the row's item to a single binding
 * variable identified by variableId. Rows are inflated with the context passed to the constructor
 * and the base class's single layout, which therefore must be a data binding layout.
 */
package com.android.basis.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public class BindingAdapter<T> extends BaseRecyclerAdapter<T, BindingAdapter.BindingViewHolder> {
    private int mVariableId;
    /**
     * Used for inflation in place of the parent view's context.
     */
    private Context mContext;

    public BindingAdapter(Context context, int layoutResId, int variableId) {
        super(layoutResId);
        mContext = context;
        mVariableId = variableId;
    }

    public BindingAdapter(Context context, int layoutResId, int variableId, T[] data) {
        super(layoutResId, data);
        mContext = context;
        mVariableId = variableId;
    }

    public BindingAdapter(Context context, int layoutResId, int variableId, List<T> data) {
        super(layoutResId, data);
        mContext = context;
        mVariableId = variableId;
    }


    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = View.inflate(mContext, mItemLayoutRes, null);
        return new BindingViewHolder(itemView);
    }

    @Override
    protected void bindData(BindingViewHolder vh, T data) {
        ViewDataBinding dataBinding = vh.getBinding();
        // setVariable takes the generated variable id; if the layout does not declare that
        // variable, the item is not set.
        dataBinding.setVariable(mVariableId, data);
    }

    /**
     * Payloads are not examined; a partial update binds the whole item again.
     */
    @Override
    protected void bindData(BindingViewHolder vh, T data, List<Object> payloads) {
        super.bindData(vh, data, payloads);
        ViewDataBinding dataBinding = vh.getBinding();
        dataBinding.setVariable(mVariableId, data);
    }

    public static class BindingViewHolder extends BaseRecyclerAdapter.BaseViewHolder {
        private ViewDataBinding binding;

        public BindingViewHolder(View itemView) {
            super(itemView);
            // Creates the binding once per holder, so later binds only change the variable.
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
