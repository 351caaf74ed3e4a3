/*
 * Holds a car info model and eight public view references: cover, pic, avatar, card, name, price,
 * tag and divider. The subclass passes the views to the constructor in that order and writes
 * mCarInfo from its setter. Because the views are public final, callers can reach the ones the
 * subclass never binds, such as cover, card, tag and divider.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.DMTextView;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;

public abstract class CarInfoBaseBinding extends ViewDataBinding {
    @Bindable
    protected CarInfo mCarInfo;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final ImageView pic;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final CardView card;
    @NonNull
    public final TextView name;
    @NonNull
    public final DMTextView price;
    @NonNull
    public final ImageView tag;
    @NonNull
    public final View divider;
    /**
     * The argument order must match the casts in the subclass, which take each view from a fixed
     * slot of the mapped array.
     */
    protected CarInfoBaseBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView cover
        , ImageView pic
        , CircleImageView avatar
        , CardView card
        , TextView name
        , DMTextView price
        , ImageView tag
        , View divider
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.cover = cover;
        this.pic = pic;
        this.avatar = avatar;
        this.card = card;
        this.name = name;
        this.price = price;
        this.tag = tag;
        this.divider = divider;
    }
}
