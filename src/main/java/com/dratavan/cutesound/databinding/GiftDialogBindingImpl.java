/*
 * Concrete AbstractGiftDialogBinding for the gift dialog layout: it maps 55 views into the
 * parent's fields and keeps one View.OnClickListener on eighteen of them. These are the tab texts,
 * the action texts, the icons and the charge, number, option and top layouts. The constructor
 * locates views through mapBindings, passes them in the parent's parameter order, clears tags and
 * marks a full rebind. setClickListener and invalidateAll set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings then snapshots and clears the bits and reapplies the listener
 * when either bit is set.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class GiftDialogBindingImpl extends AbstractGiftDialogBinding {

	@Nullable
	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		// Slots 19–54 are looked up by resource id. Slots 0–18 are absent from this table, and the
		// constructor clears the tags of nineteen views.
		sViewsWithIds.put(R.id.root, 19);
		sViewsWithIds.put(R.id.ll_vouchers, 20);
		sViewsWithIds.put(R.id.iv_vouchers, 21);
		sViewsWithIds.put(R.id.tv_tag_desc, 22);
		sViewsWithIds.put(R.id.tv_tag_second_desc, 23);
		sViewsWithIds.put(R.id.tv_first_charge, 24);
		sViewsWithIds.put(R.id.iv_gift_first_charge_more, 25);
		sViewsWithIds.put(R.id.cl_gift_tt_container, 26);
		sViewsWithIds.put(R.id.iv_gift_tt_img_bg, 27);
		sViewsWithIds.put(R.id.iv_gift_tt_img, 28);
		sViewsWithIds.put(R.id.tv_gift_tt_time, 29);
		sViewsWithIds.put(R.id.cl_gift_card_container, 30);
		sViewsWithIds.put(R.id.tv_gift_card_name, 31);
		sViewsWithIds.put(R.id.tv_gift_card_time, 32);
		sViewsWithIds.put(R.id.rl_dialog_gift_layout, 33);
		sViewsWithIds.put(R.id.gift_dialog_header, 34);
		sViewsWithIds.put(R.id.rv_mic_user, 35);
		sViewsWithIds.put(R.id.iv_avatar, 36);
		sViewsWithIds.put(R.id.tv_nick, 37);
		sViewsWithIds.put(R.id.v_tab_lucky, 38);
		sViewsWithIds.put(R.id.v_tab_activity, 39);
		sViewsWithIds.put(R.id.v_tab_gift, 40);
		sViewsWithIds.put(R.id.v_tab_bag, 41);
		sViewsWithIds.put(R.id.v_tab_card, 42);
		sViewsWithIds.put(R.id.cl_bag_gift_info, 43);
		sViewsWithIds.put(R.id.tv_all_gift_value, 44);
		sViewsWithIds.put(R.id.rl_gift, 45);
		sViewsWithIds.put(R.id.gridView, 46);
		sViewsWithIds.put(R.id.ll_new_user_gift_tips, 47);
		sViewsWithIds.put(R.id.tv_tips, 48);
		sViewsWithIds.put(R.id.gift_layout_indicator, 49);
		sViewsWithIds.put(R.id.et_gift_message, 50);
		sViewsWithIds.put(R.id.gift_dialog_footer, 51);
		sViewsWithIds.put(R.id.gift_dialog_amount_layout, 52);
		sViewsWithIds.put(R.id.gift_number_text, 53);
		sViewsWithIds.put(R.id.ll_all_in, 54);
	}

	public GiftDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 55 is the array size, one more than the highest slot, 54; a slot number above 54 in the
		// table would need this count raised too.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
	}
	private GiftDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each cast index must line up with the parent constructor's parameter at the same
		// position. A slot holding a different widget type fails with ClassCastException, and a
		// mismatch between two views of the same type wires the wrong view to a field. For
		// example, the first argument is slot 14, a TextView, and slot 0, the RelativeLayout root,
		// is passed thirty-first.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[14]
			, (android.widget.TextView) bindings[17]
			, (android.support.constraint.ConstraintLayout) bindings[43]
			, (android.support.constraint.ConstraintLayout) bindings[2]
			, (android.support.constraint.ConstraintLayout) bindings[30]
			, (android.support.constraint.ConstraintLayout) bindings[26]
			, (android.widget.EditText) bindings[50]
			, (android.widget.RelativeLayout) bindings[52]
			, (android.widget.LinearLayout) bindings[51]
			, (android.widget.LinearLayout) bindings[34]
			, (com.dratavan.cutesound.ui.widget.gift.PageIndicatorView) bindings[49]
			, (android.widget.RelativeLayout) bindings[16]
			, (android.widget.TextView) bindings[53]
			, (android.support.v7.widget.RecyclerView) bindings[46]
			, (com.dratavan.cutesound.common.widget.CircleImageView) bindings[36]
			, (android.widget.ImageView) bindings[15]
			, (android.widget.ImageView) bindings[25]
			, (android.widget.ImageView) bindings[28]
			, (android.widget.ImageView) bindings[27]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.ImageView) bindings[21]
			, (android.widget.LinearLayout) bindings[54]
			, (android.widget.LinearLayout) bindings[5]
			, (android.widget.LinearLayout) bindings[47]
			, (android.widget.LinearLayout) bindings[20]
			, (android.widget.LinearLayout) bindings[33]
			, (android.widget.RelativeLayout) bindings[45]
			, (android.widget.RelativeLayout) bindings[1]
			, (android.widget.FrameLayout) bindings[19]
			, (com.dratavan.cutesound.ui.widget.FadingEdgeRecyclerView) bindings[35]
			, (android.widget.RelativeLayout) bindings[0]
			, (android.widget.TextView) bindings[13]
			, (android.widget.TextView) bindings[44]
			, (android.widget.TextView) bindings[18]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[24]
			, (android.widget.TextView) bindings[31]
			, (android.widget.TextView) bindings[32]
			, (android.widget.TextView) bindings[11]
			, (android.widget.TextView) bindings[29]
			, (android.widget.TextView) bindings[37]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[12]
			, (android.widget.TextView) bindings[22]
			, (android.widget.TextView) bindings[23]
			, (android.widget.TextView) bindings[48]
			, (android.view.View) bindings[39]
			, (android.view.View) bindings[41]
			, (android.view.View) bindings[42]
			, (android.view.View) bindings[40]
			, (android.view.View) bindings[38]
			);
		// Nineteen views have their tag cleared here. Eighteen of them get the click listener in
		// executeBindings, while giftRootLayout only has its tag cleared.
		this.firstActionText.setTag(null);
		this.secondActionText.setTag(null);
		this.firstChargeLayout.setTag(null);
		this.giftNumberLayout.setTag(null);
		this.giftActionIcon.setTag(null);
		this.headerIcon.setTag(null);
		this.giftOptionLayout.setTag(null);
		this.giftTopLayout.setTag(null);
		this.giftRootLayout.setTag(null);
		this.allGiftText.setTag(null);
		this.bagActionText.setTag(null);
		this.chargeText.setTag(null);
		this.cardActionText.setTag(null);
		this.giftActionText.setTag(null);
		this.tabActivityText.setTag(null);
		this.tabBagText.setTag(null);
		this.tabCardText.setTag(null);
		this.tabGiftText.setTag(null);
		this.tabLuckyText.setTag(null);
		setRootTag(root);
		// Sets the full-rebind bit 0x2 so the first pass applies the listener, which is null until
		// setClickListener is called.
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
			// Any set bit counts as pending, including the all-ones initial value that the field
			// holds before invalidateAll replaces it.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 20 is the only accepted variable id and matches the property id notified by
		// setClickListener; any other id returns false with no change.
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
		// The field is written first and the bit is set afterwards under the lock, so an
		// executeBindings that reads the bit as set also reads the new listener.
		this.clickListener = clickListener;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(20);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so every field-change notification is ignored and
		// reported as false.
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Snapshot and clear happen in one locked step, so a setClickListener arriving during
			// the pass sets a fresh bit and requests another rebind instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		android.view.View.OnClickListener clickListener = this.clickListener;
		// Worked case: construction leaves 0x2, and a setClickListener before the pass makes it
		// 0x3. Both give a non-zero AND with 0x3, so the current listener, possibly null, is set
		// on all eighteen views.
		if ((dirtyFlags & 0x3L) != 0) {
					this.firstActionText.setOnClickListener(clickListener);
					this.secondActionText.setOnClickListener(clickListener);
					this.firstChargeLayout.setOnClickListener(clickListener);
					this.giftNumberLayout.setOnClickListener(clickListener);
					this.giftActionIcon.setOnClickListener(clickListener);
					this.headerIcon.setOnClickListener(clickListener);
					this.giftOptionLayout.setOnClickListener(clickListener);
					this.giftTopLayout.setOnClickListener(clickListener);
					this.allGiftText.setOnClickListener(clickListener);
					this.bagActionText.setOnClickListener(clickListener);
					this.chargeText.setOnClickListener(clickListener);
					this.cardActionText.setOnClickListener(clickListener);
					this.giftActionText.setOnClickListener(clickListener);
					this.tabActivityText.setOnClickListener(clickListener);
					this.tabBagText.setOnClickListener(clickListener);
					this.tabCardText.setOnClickListener(clickListener);
					this.tabGiftText.setOnClickListener(clickListener);
					this.tabLuckyText.setOnClickListener(clickListener);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
