package com.dratavan.cutesound.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding fragment with a view model from creatModel(), set as the layout's "viewModel"
 * variable before initiate() runs.
 */
public abstract class BaseVmFragment<V extends ViewDataBinding, M extends BaseViewModel> extends BaseBindingFragment<V> {

    private M mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = creatModel();
        if (mViewModel != null) {
            mViewModel.onCreat();
        }
    }

    @Override
    protected View onCreateRootView(LayoutInflater inflater, ViewGroup parent) {
        View view = super.onCreateRootView(inflater, parent);
        if (mViewModel != null) {
            // 88: generated BR id of the layout variable "viewModel"
            mBinding.setVariable(88, mViewModel);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mViewModel != null) {
            mViewModel.onStart();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mViewModel != null) {
            mViewModel.onDestroy();
        }
    }

    protected abstract M creatModel();

    public M getViewModel() {
        return mViewModel;
    }
}
