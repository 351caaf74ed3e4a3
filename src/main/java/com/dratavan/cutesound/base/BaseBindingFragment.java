package com.dratavan.cutesound.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratavan.xchat_android_library.annotation.LayoutId;

/**
 * Fragment bound to the layout named by its @LayoutId; the binding is mBinding, with this
 * fragment as the layout's "click" variable.
 */
public abstract class BaseBindingFragment<V extends ViewDataBinding> extends BaseFragment implements View.OnClickListener {

    public V mBinding;

    @Override
    protected View onCreateRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(inflater, getRootLayoutId(), parent, false);
        if (mBinding == null) {
            throw new IllegalStateException(getClass().getName() + ": its layout has no data binding in the mapper");
        }
        // 20: generated BR id of the layout variable "click"
        mBinding.setVariable(20, this);
        return mBinding.getRoot();
    }

    @Override
    public int getRootLayoutId() {
        return getClass().getAnnotation(LayoutId.class).value();
    }

    public V getBinding() {
        return mBinding;
    }

    @Override
    public void onClick(View v) {
    }
}
