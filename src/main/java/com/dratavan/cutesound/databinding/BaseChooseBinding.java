/*
 * Declares the views of layout activity_box_buy_tickets and one bindable click listener. The
 * constructor stores each view the subclass passes in, then copies seven of them into extra fields
 * with one-letter names, so both names refer to the same view object. The listener setter is
 * abstract and the getter returns the stored field. inflate and bind go through DataBindingUtil.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.TitleBar;

/**
 * Base of the binding for layout activity_box_buy_tickets (built as ChooseBindingImpl): its views and its variables.
 */
public abstract class BaseChooseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bgContent;
    @NonNull
    public final LinearLayout bgMoney;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final LinearLayout inputLayout;
    /**
     * Set from its own constructor argument, not copied from another field.
     */
    @NonNull
    public final RecyclerView g;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView secondActionText;
    @NonNull
    public final TextView tvBuyMoney;
    @NonNull
    public final TextView firstActionText;
    @NonNull
    public final TextView tvKeyTips;
    @NonNull
    public final TextView tvKeyTips02;
    @NonNull
    public final TextView tvKeyTipsNum;
    @NonNull
    public final TextView tvNum;
    /**
     * Each of these seven holds the same view object as one of the named fields above. The
     * constructor shows which one.
     */
    public final TextView k;
    public final EditText c;
    public final TextView j;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    /**
     * Null until the subclass setter stores a value. getClickListener returns it unchanged.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    protected BaseChooseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout bgContent,
            LinearLayout bgMoney,
            EditText inputEdit,
            ImageView firstImage,
            ImageView secondImage,
            LinearLayout inputLayout,
            RecyclerView g,
            TitleBar titleBar,
            TextView secondActionText,
            TextView tvBuyMoney,
            TextView firstActionText,
            TextView tvKeyTips,
            TextView tvKeyTips02,
            TextView tvKeyTipsNum,
            TextView tvNum) {
        // localFieldCount passes through to the base class, which sizes its observable slots from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.bgContent = bgContent;
        this.bgMoney = bgMoney;
        this.inputEdit = inputEdit;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.inputLayout = inputLayout;
        this.g = g;
        this.titleBar = titleBar;
        this.secondActionText = secondActionText;
        this.tvBuyMoney = tvBuyMoney;
        this.firstActionText = firstActionText;
        this.tvKeyTips = tvKeyTips;
        this.tvKeyTips02 = tvKeyTips02;
        this.tvKeyTipsNum = tvKeyTipsNum;
        this.tvNum = tvNum;
        // the screen's short names of these views (fields in alphabetical order: c etNum ... o tvNum)
        this.k = firstActionText;
        // c and inputEdit are one EditText, so text read or set through either is the same.
        this.c = inputEdit;
        // j and tvBuyMoney point to the same TextView.
        this.j = tvBuyMoney;
        this.l = tvKeyTips;
        this.m = tvKeyTips02;
        this.n = tvKeyTipsNum;
        this.o = tvNum;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static BaseChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic return casts the inflated binding to this type, so a layout that builds
        // another binding class throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.activity_box_buy_tickets, root, attachToRoot);
    }

    @NonNull
    public static BaseChooseBinding bind(@NonNull View view) {
        // The result is cast to this class in the same way as in inflate.
        return DataBindingUtil.bind(view);
    }
}
