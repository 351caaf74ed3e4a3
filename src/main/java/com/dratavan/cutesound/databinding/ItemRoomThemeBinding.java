/*
 * Base of the item_room_theme binding. It holds five views passed in by a subclass and a bindable
 * BgInfo. setBgInfo is left to a subclass, getBgInfo reads the field back, and inflate and bind
 * obtain the concrete binding through DataBindingUtil.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo;

/**
 * Base of the binding for layout item_room_theme (built as ThemeCardBinding): its views and its variables.
 */
public abstract class ItemRoomThemeBinding extends ViewDataBinding {

    @NonNull
    public final CardView usedMark;
    @NonNull
    public final View frame;
    @NonNull
    public final ImageView themePlayBtn;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView subtitleText;
    /**
     * Null until a value is stored, and getBgInfo returns whatever is held here.
     */
    @Bindable
    protected BgInfo bgInfo;

    /**
     * Views must arrive in the listed order. themePlayBtn is the only ImageView, and tvStatus and
     * subtitleText share the TextView type.
     */
    protected ItemRoomThemeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CardView usedMark,
            View frame,
            ImageView themePlayBtn,
            TextView tvStatus,
            TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.usedMark = usedMark;
        this.frame = frame;
        this.themePlayBtn = themePlayBtn;
        this.tvStatus = tvStatus;
        this.subtitleText = subtitleText;
    }

    /**
     * Abstract, so only a subclass decides how a new BgInfo reaches the views, and null is
     * allowed.
     */
    public abstract void setBgInfo(@Nullable BgInfo bgInfo);

    @Nullable
    public BgInfo getBgInfo() {
        // Returns the field directly, so it can be null.
        return bgInfo;
    }

    @NonNull
    public static ItemRoomThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_room_theme, root, attachToRoot);
    }

    @NonNull
    public static ItemRoomThemeBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
