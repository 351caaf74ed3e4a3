/*
 * Abstract data-binding base for the item_lucky_money_member_list layout, exposing eleven views as
 * public final fields: a plain View named diver, a HeadImageView, four AppCompatImageViews and
 * five TextViews. The protected constructor sets them once. inflate creates the row and its
 * binding together, and bind attaches to a row already inflated from that layout.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

/**
 * Base of the binding for layout item_lucky_money_member_list (built as NobleMemberItemBindingImpl): its views and its variables.
 */
public abstract class NobleMemberItemBinding extends ViewDataBinding {

    @NonNull
    public final View diver;
    @NonNull
    public final HeadImageView ivAvatar;
    @NonNull
    public final AppCompatImageView ivNobleLevel;
    @NonNull
    public final AppCompatImageView ivUserBadge;
    @NonNull
    public final AppCompatImageView ivUserOfficePosition;
    @NonNull
    public final AppCompatImageView nobleHeadWear;
    @NonNull
    public final TextView tvCoinName;
    @NonNull
    public final TextView tvLuckiest;
    @NonNull
    public final TextView tvMemberAmount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTimestamp;

    /**
     * The parameter order must match the field list; the four AppCompatImageViews and five
     * TextViews are interchangeable to the compiler, so a misordered call from a subclass still
     * compiles but fills the wrong fields.
     */
    protected NobleMemberItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View diver,
            HeadImageView ivAvatar,
            AppCompatImageView ivNobleLevel,
            AppCompatImageView ivUserBadge,
            AppCompatImageView ivUserOfficePosition,
            AppCompatImageView nobleHeadWear,
            TextView tvCoinName,
            TextView tvLuckiest,
            TextView tvMemberAmount,
            TextView tvName,
            TextView tvTimestamp) {
        super(bindingComponent, root, localFieldCount);
        this.diver = diver;
        this.ivAvatar = ivAvatar;
        this.ivNobleLevel = ivNobleLevel;
        this.ivUserBadge = ivUserBadge;
        this.ivUserOfficePosition = ivUserOfficePosition;
        this.nobleHeadWear = nobleHeadWear;
        this.tvCoinName = tvCoinName;
        this.tvLuckiest = tvLuckiest;
        this.tvMemberAmount = tvMemberAmount;
        this.tvName = tvName;
        this.tvTimestamp = tvTimestamp;
    }

    @NonNull
    public static NobleMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the caller
        // attaches the row later; with true, the row is added to the parent at once.
        return DataBindingUtil.inflate(inflater, R.layout.item_lucky_money_member_list, root, attachToRoot);
    }

    @NonNull
    public static NobleMemberItemBinding bind(@NonNull View view) {
        // Returns the binding already stored on the view if there is one, so binding the same row
        // twice gives back a single object.
        return DataBindingUtil.bind(view);
    }
}
