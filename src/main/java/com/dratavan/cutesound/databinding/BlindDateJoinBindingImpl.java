/*
 * Concrete binding for the dialog_blind_date_join_list layout: it locates eleven views, hands them
 * to BlindDateJoinBinding and keeps one click listener on the three radio buttons. Changes are
 * tracked as bits in mDirtyFlags. setClickListener and invalidateAll set bits under a lock and
 * request a rebind, and executeBindings later takes and clears the bits and reapplies the listener
 * if any were set. hasPendingBindings reports whether bits are waiting.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class BlindDateJoinBindingImpl extends BlindDateJoinBinding {

	@Nullable
	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		// Maps view resource ids to slots in the bindings array. Slots 0–3 have no entry here;
		// they hold the root ScrollView and the three radio buttons, whose tags the constructor
		// clears.
		sViewsWithIds.put(R.id.rl_dialog_gift_layout, 4);
		sViewsWithIds.put(R.id.mTvJoinCount, 5);
		sViewsWithIds.put(R.id.ll_tabs, 6);
		sViewsWithIds.put(R.id.tv_check, 7);
		sViewsWithIds.put(R.id.iv_show_check, 8);
		sViewsWithIds.put(R.id.mRecyclerView, 9);
		sViewsWithIds.put(R.id.mBtnOk, 10);
	}

	public BlindDateJoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	private BlindDateJoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[8]
			, (android.widget.RadioGroup) bindings[6]
			, (android.widget.TextView) bindings[10]
			, (android.support.v7.widget.RecyclerView) bindings[9]
			, (android.widget.TextView) bindings[5]
			, (android.widget.LinearLayout) bindings[4]
			, (android.widget.ScrollView) bindings[0]
			, (android.widget.RadioButton) bindings[1]
			, (android.widget.TextView) bindings[7]
			, (android.widget.RadioButton) bindings[2]
			, (android.widget.RadioButton) bindings[3]
			);
		this.scrollView.setTag(null);
		this.radioButtonFirst.setTag(null);
		this.radioButtonSecond.setTag(null);
		this.radioButtonThird.setTag(null);
		setRootTag(root);
		// Sets the full-rebind bit so the first executeBindings applies the listener, which is
		// still null at this point.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 20 is the only variable id accepted; any other id returns false and leaves the binding
		// unchanged.
		if (20 == variableId) {
			setClickListener((android.view.View.OnClickListener) variable);
		}
		else {
			variableSet = false;
		}
            return variableSet;
	}

	@Override
	public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(20);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		android.view.View.OnClickListener clickListener = this.clickListener;
		// A non-zero result from either bit triggers the update: construction leaves 0x2, and a
		// setClickListener before the pass makes it 0x3. A setClickListener after a pass leaves
		// just 0x1.
		if ((dirtyFlags & 0x3L) != 0) {
					this.radioButtonFirst.setOnClickListener(clickListener);
					this.radioButtonSecond.setOnClickListener(clickListener);
					this.radioButtonThird.setOnClickListener(clickListener);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
