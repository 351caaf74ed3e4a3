/*
 * Inflates the layout named by the subclass's LayoutId annotation through data binding, passes
 * this activity into that layout as a variable, and then calls the subclass's init hook.
 */
package com.dratavan.cutesound.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.dratavan.xchat_android_library.annotation.LayoutId;

@Deprecated
public abstract class BaseBindingActivity<V extends ViewDataBinding> extends BaseActivity implements View.OnClickListener{
	public V mBinding;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Throws NullPointerException if the concrete subclass has no LayoutId annotation.
		mBinding = DataBindingUtil.setContentView(this, getClass().getAnnotation(LayoutId.class).value());
		// 20: generated BR id of the layout variable that receives this activity
		mBinding.setVariable(20, this);
		init();
	}

	protected abstract void init();

	@Override
	public void onClick(View v) {
		
	}
}
