/*
 * Abstract holder for item_turntable_gift rows: a subclass supplies the prize image view and the
 * prize count text view, and the constructor keeps them in public final fields. The class declares
 * no variables. New rows come from inflate and existing views are wrapped by bind, both through
 * DataBindingUtil.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout item_turntable_gift (built as ItemTurntableGiftBinding): its views and its variables.
 */
public abstract class TurntableGiftItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPrize;
    @NonNull
    public final TextView tvPrizeNum;

    protected TurntableGiftItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivPrize,
            TextView tvPrizeNum) {
        // Passes the subclass's observable field count on to ViewDataBinding before the views are
        // stored.
        super(bindingComponent, root, localFieldCount);
        this.ivPrize = ivPrize;
        this.tvPrizeNum = tvPrizeNum;
    }

    @NonNull
    public static TurntableGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only gives layout parameters, the usual case for list
        // rows.
        return DataBindingUtil.inflate(inflater, R.layout.item_turntable_gift, root, attachToRoot);
    }

    @NonNull
    public static TurntableGiftItemBinding bind(@NonNull View view) {
        // DataBindingUtil reads the view's tag to pick or reuse the binding for this layout.
        return DataBindingUtil.bind(view);
    }
}
