/*
 * Typed view holder for the dialog_blind_date_join_list layout: a scroll view with a three-button
 * tab RadioGroup, a RecyclerView, count and check texts, a check icon and a confirm text.
 * BlindDateJoinBindingImpl supplies the views and implements setClickListener, which binds the
 * listener to the three radio buttons. The bindLayout overloads wrap an already inflated view. The
 * one-argument form fills in the default DataBindingComponent and delegates to the two-argument
 * form, which asks ViewDataBinding.bind for the binding of that layout id.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dratavan.cutesound.R;

public abstract class BlindDateJoinBinding extends ViewDataBinding {
	@NonNull
	public final ImageView ivShowCheck;
	@NonNull
	public final RadioGroup tabGroup;
	@NonNull
	public final TextView confirmButton;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final TextView joinCountText;
	@NonNull
	public final LinearLayout dialogGiftLayout;
	@NonNull
	public final ScrollView scrollView;
	@NonNull
	public final RadioButton radioButtonFirst;
	@NonNull
	public final TextView checkText;
	@NonNull
	public final RadioButton radioButtonSecond;
	@NonNull
	public final RadioButton radioButtonThird;

	/**
	 * Stored by BlindDateJoinBindingImpl.setClickListener and read by its executeBindings, which
	 * applies it to the radio buttons.
	 */
	@Bindable
	protected View.OnClickListener clickListener;

	protected BlindDateJoinBinding(DataBindingComponent bindingComponent,
	                               View root,
	                               int localFieldCount, ImageView ivShowCheck,
	                               RadioGroup tabGroup,
	                               TextView confirmButton,
	                               RecyclerView recyclerView,
	                               TextView joinCountText,
	                               LinearLayout dialogGiftLayout,
	                               ScrollView scrollView,
	                               RadioButton radioButtonFirst,
	                               TextView checkText,
	                               RadioButton radioButtonSecond,
	                               RadioButton radioButtonThird) {
		super(bindingComponent, root, localFieldCount);
		this.ivShowCheck = ivShowCheck;
		this.tabGroup = tabGroup;
		this.confirmButton = confirmButton;
		this.recyclerView = recyclerView;
		this.joinCountText = joinCountText;
		this.dialogGiftLayout = dialogGiftLayout;
		this.scrollView = scrollView;
		this.radioButtonFirst = radioButtonFirst;
		this.checkText = checkText;
		this.radioButtonSecond = radioButtonSecond;
		this.radioButtonThird = radioButtonThird;
	}

	public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

	public static BlindDateJoinBinding bindLayout(@NonNull View view) {
		return bindLayout(view, DataBindingUtil.getDefaultComponent());
	}

	public static BlindDateJoinBinding bindLayout(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The cast assumes the binding returned for this layout id is a BlindDateJoinBinding; any
		// other binding class would throw ClassCastException here.
		return (BlindDateJoinBinding) bind(bindingComponent, view, R.layout.dialog_blind_date_join_list);
	}
}
