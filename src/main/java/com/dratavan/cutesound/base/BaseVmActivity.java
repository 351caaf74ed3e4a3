package com.dratavan.cutesound.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.xchat_android_library.annotation.ActLayoutRes;
import com.dratavan.xchat_android_library.annotation.LayoutId;

/**
 * Binding activity with a view model: the layout named by @LayoutId is bound, this activity set
 * as its "click" variable and the model from creatModel() as its "viewModel" variable; then
 * init() runs.
 */
public abstract class BaseVmActivity<V extends ViewDataBinding, M extends BaseViewModel> extends BaseActivity
        implements View.OnClickListener {

    public V mBinding;
    protected M viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutId layoutId = getClass().getAnnotation(LayoutId.class); // else the class names its layout by @ActLayoutRes
        mBinding = DataBindingUtil.setContentView(this, layoutId != null ? layoutId.value()
                : getClass().getAnnotation(ActLayoutRes.class).value());
        // 20 and 88: generated BR ids of the layout variables "click" and "viewModel"
        mBinding.setVariable(20, this);
        viewModel = creatModel();
        if (viewModel != null) {
            mBinding.setVariable(88, viewModel);
            viewModel.onCreat();
        }
        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (viewModel != null) {
            viewModel.onStart();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
    }

    protected abstract M creatModel();

    protected abstract void init();

    public V getBinding() {
        return mBinding;
    }

    public M getViewModel() {
        return viewModel;
    }

    @Override
    public void onClick(View v) {
    }
}
