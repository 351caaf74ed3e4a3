/*
 * Declares the base binding for item_wheel_gift, exposing eleven views handed in by a subclass,
 * five more that the constructor looks up itself, and a bindable GiftInfo. A subclass implements
 * setGiftInfo to store mGiftInfo, which getGiftInfo returns. inflate and bind build or reuse the
 * concrete binding through DataBindingUtil.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;

/**
 * Base of the binding for layout item_wheel_gift (built as GiftItemBinding): its views and its variables.
 */
public abstract class GiftItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout giftTagAct;
    @NonNull
    public final TextView currencyText;
    @NonNull
    public final TextView extraBadge;
    @NonNull
    public final ImageView gpGiftTagTe;
    @NonNull
    public final ImageView giftMask;
    @NonNull
    public final ImageView gpGiftTagWeek;
    @NonNull
    public final CircleImageView giftImage;
    @NonNull
    public final ImageView view3;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView giftNameText;
    @NonNull
    public final TextView priceText;
    public final TextView nameText;
    public final ImageView latestBadge;
    public final ImageView timeLimitBadge;
    public final ImageView nobleBadge;
    public final ImageView weeklyBadge;
    /**
     * Nothing in this class writes mGiftInfo, so getGiftInfo returns null until an implementation
     * of setGiftInfo stores it.
     */
    @Bindable
    protected GiftInfo mGiftInfo;

    /**
     * The eleven views are positional, and many share a type, such as the ImageViews, so a swapped
     * argument compiles and lands in the wrong field.
     */
    protected GiftItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            FrameLayout giftTagAct,
            TextView currencyText,
            TextView extraBadge,
            ImageView gpGiftTagTe,
            ImageView giftMask,
            ImageView gpGiftTagWeek,
            CircleImageView giftImage,
            ImageView view3,
            TextView countText,
            TextView giftNameText,
            TextView priceText) {
        // localFieldCount is how many observable slots the subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.giftTagAct = giftTagAct;
        this.currencyText = currencyText;
        this.extraBadge = extraBadge;
        this.gpGiftTagTe = gpGiftTagTe;
        this.giftMask = giftMask;
        this.gpGiftTagWeek = gpGiftTagWeek;
        this.giftImage = giftImage;
        this.view3 = view3;
        this.countText = countText;
        this.giftNameText = giftNameText;
        this.priceText = priceText;
        // views the screens reach that the Impl does not hand over
        this.nameText = root.findViewById(R.id.name_text);
        this.latestBadge = root.findViewById(R.id.latest_badge);
        this.timeLimitBadge = root.findViewById(R.id.time_limit_badge);
        this.nobleBadge = root.findViewById(R.id.noble_badge);
        this.weeklyBadge = root.findViewById(R.id.weekly_badge);
    }

    public abstract void setGiftInfo(@Nullable GiftInfo giftInfo);

    @Nullable
    public GiftInfo getGiftInfo() {
        return mGiftInfo;
    }

    @NonNull
    public static GiftItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil selects the binding class by the layout id and returns it typed as this
        // base.
        return DataBindingUtil.inflate(inflater, R.layout.item_wheel_gift, root, attachToRoot);
    }

    @NonNull
    public static GiftItemBaseBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
