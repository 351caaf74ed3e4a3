package com.dratavan.cutesound.bindadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A list row bound to its layout: getBinding() is the row's data binding.
 */
public class BindingViewHolder extends BaseViewHolder {

    private final ViewDataBinding mBinding;

    public BindingViewHolder(View view) {
        super(view);
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        // header, footer and empty rows are plain views without a binding
        Object tag = view.getTag();
        if (binding == null && tag instanceof String && ((String) tag).startsWith("layout/")) {
            binding = DataBindingUtil.bind(view);
        }
        mBinding = binding;
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T getBinding() {
        return (T) mBinding;
    }
}
