/*
 * Abstract data-binding base for the activity_lucky_money_detail layout, holding fourteen views as
 * public final fields: a TitleBar, a RecyclerView, a LinearLayout, a HeadImageView from the NIM UI
 * kit, four AppCompatImageViews and six TextViews. The protected constructor is the only place
 * these fields are set, so a subclass must find every view before calling it. inflate and bind
 * hand the work to DataBindingUtil, which picks the subclass from the layout ID.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.TitleBar;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

/**
 * Base of the binding for layout activity_lucky_money_detail (built as LuckyMoneyBinding): its views and its variables.
 */
public abstract class LuckyMoneyBaseBinding extends ViewDataBinding {

    @NonNull
    public final HeadImageView ivAvatar;
    @NonNull
    public final AppCompatImageView ivNobleLevel;
    @NonNull
    public final AppCompatImageView ivUserBadge;
    @NonNull
    public final AppCompatImageView ivUserOfficePosition;
    @NonNull
    public final LinearLayout llAmount;
    @NonNull
    public final AppCompatImageView nobleHeadWear;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvCoinName;
    @NonNull
    public final TextView tvLuckyMoneyAmount;
    @NonNull
    public final TextView tvLuckyMoneyGreeting;
    @NonNull
    public final TextView tvLuckyMoneyTips;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSubTitleLuckyMoneyDetail;

    /**
     * The arguments are positional and many share a type, four AppCompatImageViews and six
     * TextViews, so a subclass that passes them out of order still compiles but fills the wrong
     * fields.
     */
    protected LuckyMoneyBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            HeadImageView ivAvatar,
            AppCompatImageView ivNobleLevel,
            AppCompatImageView ivUserBadge,
            AppCompatImageView ivUserOfficePosition,
            LinearLayout llAmount,
            AppCompatImageView nobleHeadWear,
            RecyclerView recyclerView,
            TitleBar titleBar,
            TextView tvCoinName,
            TextView tvLuckyMoneyAmount,
            TextView tvLuckyMoneyGreeting,
            TextView tvLuckyMoneyTips,
            TextView tvName,
            TextView tvSubTitleLuckyMoneyDetail) {
        // The parent constructor runs before any view field is assigned; localFieldCount sets the
        // size of its table of watched observable fields.
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivNobleLevel = ivNobleLevel;
        this.ivUserBadge = ivUserBadge;
        this.ivUserOfficePosition = ivUserOfficePosition;
        this.llAmount = llAmount;
        this.nobleHeadWear = nobleHeadWear;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvCoinName = tvCoinName;
        this.tvLuckyMoneyAmount = tvLuckyMoneyAmount;
        this.tvLuckyMoneyGreeting = tvLuckyMoneyGreeting;
        this.tvLuckyMoneyTips = tvLuckyMoneyTips;
        this.tvName = tvName;
        this.tvSubTitleLuckyMoneyDetail = tvSubTitleLuckyMoneyDetail;
    }

    @NonNull
    public static LuckyMoneyBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_lucky_money_detail, root, attachToRoot);
    }

    @NonNull
    public static LuckyMoneyBaseBinding bind(@NonNull View view) {
        // Works on a view tree already inflated from this layout; the binding is cast to this type
        // on return, so a root whose layout maps to another binding class fails with
        // ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
