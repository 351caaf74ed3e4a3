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

    protected M viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewModel();
    }

    @Override
    protected View onCreateRootView(LayoutInflater inflater, ViewGroup parent) {
        View view = super.onCreateRootView(inflater, parent);
        if (viewModel != null) {
            // 88: generated BR id of the layout variable "viewModel"
            mBinding.setVariable(88, viewModel);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (viewModel != null) {
            viewModel.onStart();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
    }

    protected abstract M creatModel();

    /** Made on first use: a pager may ask for it (setUserVisibleHint) before onCreate. */
    public M getViewModel() {
        if (viewModel == null) {
            viewModel = creatModel();
            if (viewModel != null) {
                viewModel.onCreat();
            }
        }
        return viewModel;
    }
}
