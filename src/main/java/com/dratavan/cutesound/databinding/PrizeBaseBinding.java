/*
 * Abstract base for the binding of the prize record row: it holds nine views, three
 * ConstraintLayouts, a plain center View, two ImageViews and three TextViews, plus a PrizeInfo
 * marked @Bindable. A subclass supplies the views through the constructor and decides in
 * setPrizeInfo how a new value is stored and redrawn; getPrizeInfo reads back the protected field.
 * inflate builds layout list_item_vip_price_record, bind wraps an existing view.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;

/**
 * Base of the binding for layout list_item_vip_price_record (built as ListItemVipPriceRecordBindingImpl): its views and its variables.
 */
public abstract class PrizeBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout avatar;
    @NonNull
    public final ConstraintLayout avatar1;
    @NonNull
    public final View center;
    @NonNull
    public final ConstraintLayout clAvatar;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView userAvatarImage;
    @NonNull
    public final TextView prizeNumText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView nickText;
    @Bindable
    protected PrizeInfo prizeInfo;

    protected PrizeBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout avatar,
            ConstraintLayout avatar1,
            View center,
            ConstraintLayout clAvatar,
            ImageView ivAvatar,
            ImageView userAvatarImage,
            TextView prizeNumText,
            TextView timeText,
            TextView nickText) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.avatar1 = avatar1;
        this.center = center;
        this.clAvatar = clAvatar;
        this.ivAvatar = ivAvatar;
        this.userAvatarImage = userAvatarImage;
        this.prizeNumText = prizeNumText;
        this.timeText = timeText;
        this.nickText = nickText;
    }

    /**
     * Left to the subclass, which must store the value in prizeInfo for getPrizeInfo to return it.
     */
    public abstract void setPrizeInfo(@Nullable PrizeInfo prizeInfo);

    @Nullable
    public PrizeInfo getPrizeInfo() {
        // Null until a value has been stored in the field.
        return prizeInfo;
    }

    @NonNull
    public static PrizeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout's registered binding is returned typed as this base class.
        return DataBindingUtil.inflate(inflater, R.layout.list_item_vip_price_record, root, attachToRoot);
    }

    @NonNull
    public static PrizeBaseBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
