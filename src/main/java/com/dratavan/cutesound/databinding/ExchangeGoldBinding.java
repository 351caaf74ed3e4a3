/*
 * Declares the views of the gold exchange screen and the ExchageGoldVm variable for a subclass to
 * fill. The static inflate and bind helpers go through DataBindingUtil and return the result typed
 * as this base class. The subclass supplies the views in constructor order and implements the
 * abstract setExchangeGoldVm. getExchangeGoldVm only returns the stored mExchangeGoldVm field. Two
 * extra fields are second names for views already held.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.exchange.gold.ExchageGoldVm;

/**
 * Base of the binding for layout activity_exchange_gold (built as ExchangeGoldBindingImpl): its views and its variables.
 */
public abstract class ExchangeGoldBinding extends ViewDataBinding {

    @NonNull
    public final TextView submitButton;
    @NonNull
    public final EditText goldInput;
    @NonNull
    public final ImageView goldIcon;
    @NonNull
    public final ImageView ivExchangeGoldGold;
    @NonNull
    public final LinearLayout llDiamondAmount;
    @NonNull
    public final LinearLayout llGoldResult;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView tvExchangeGoldDiamondBalanceTitle;
    @NonNull
    public final TextView goldNumText;
    @NonNull
    public final TextView goldText;
    @NonNull
    public final TextView tipsText;
    /**
     * Not a separate view: the constructor points it at the same EditText as goldInput, so either
     * name reaches one widget.
     */
    public final EditText etDiamondNum;
    /**
     * Points at the same TextView as submitButton.
     */
    public final TextView btnConfirm;
    @Bindable
    protected ExchageGoldVm mExchangeGoldVm;

    /**
     * Views arrive in the declared field order; localFieldCount passes straight to
     * ViewDataBinding.
     */
    protected ExchangeGoldBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView submitButton,
            EditText goldInput,
            ImageView goldIcon,
            ImageView ivExchangeGoldGold,
            LinearLayout llDiamondAmount,
            LinearLayout llGoldResult,
            TitleBar titleBar,
            TextView balanceText,
            TextView tvExchangeGoldDiamondBalanceTitle,
            TextView goldNumText,
            TextView goldText,
            TextView tipsText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.goldInput = goldInput;
        this.goldIcon = goldIcon;
        this.ivExchangeGoldGold = ivExchangeGoldGold;
        this.llDiamondAmount = llDiamondAmount;
        this.llGoldResult = llGoldResult;
        this.titleBar = titleBar;
        this.balanceText = balanceText;
        this.tvExchangeGoldDiamondBalanceTitle = tvExchangeGoldDiamondBalanceTitle;
        this.goldNumText = goldNumText;
        this.goldText = goldText;
        this.tipsText = tipsText;
        // the screen's names of the input (two-way bound to vm.bean) and of the confirm button
        this.etDiamondNum = goldInput;
        this.btnConfirm = submitButton;
    }

    public abstract void setExchangeGoldVm(@Nullable ExchageGoldVm exchangeGoldVm);

    @Nullable
    public ExchageGoldVm getExchangeGoldVm() {
        return mExchangeGoldVm;
    }

    /**
     * DataBindingUtil.inflate picks the binding class for activity_exchange_gold and returns it
     * typed as this base. attachToRoot has the same meaning as in LayoutInflater.
     */
    @NonNull
    public static ExchangeGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_exchange_gold, root, attachToRoot);
    }

    /**
     * Returns the binding for a view already inflated from this layout, through
     * DataBindingUtil.bind.
     */
    @NonNull
    public static ExchangeGoldBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
