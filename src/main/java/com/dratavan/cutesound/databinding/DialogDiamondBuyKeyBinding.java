/*
 * Abstract base for the binding of layout dialog_diamond_buy_ky. It holds the list view, the gold
 * and key count texts and the click listener variable, while a subclass supplies the setter and
 * the binding logic. The static inflate and bind go through DataBindingUtil, which returns the
 * binding class mapped to the layout, typed as this base.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout dialog_diamond_buy_ky (built as DialogDiamondBuyKyBinding): its views and its variables.
 */
public abstract class DialogDiamondBuyKeyBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvGoldNum;
    @NonNull
    public final TextView tvKeyNum;
    /**
     * Written by the subclass's setClick; getClick returns what was last stored, or null before
     * any call.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The views arrive already looked up by the subclass; localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    protected DialogDiamondBuyKeyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView,
            TextView tvGoldNum,
            TextView tvKeyNum) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.tvGoldNum = tvGoldNum;
        this.tvKeyNum = tvKeyNum;
    }

    /**
     * DialogDiamondBuyKyBinding stores the listener in mClick and schedules a rebind that hands it
     * to its click views.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static DialogDiamondBuyKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates dialog_diamond_buy_ky; DataBindingUtil creates the binding class mapped to that
        // layout and returns it as this base type.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_diamond_buy_ky, root, attachToRoot);
    }

    @NonNull
    public static DialogDiamondBuyKeyBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
