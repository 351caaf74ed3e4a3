/*
 * Declares the views and the two bindable variables of layout item_attention_home: a room info and
 * a click listener. The setters are abstract, so a subclass decides how setting a variable
 * schedules a rebind, while the getters just return the stored fields. inflate and bind go through
 * DataBindingUtil and return the concrete binding it builds for that layout.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.room.bean.AttentionRoomInfo;

/**
 * Base of the binding for layout item_attention_home (built as AttentionRoomItemBinding): its views and its variables.
 */
public abstract class AttentionRoomBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final ImageView live;
    @NonNull
    public final RelativeLayout rlLeft;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvRoomId;
    @NonNull
    public final TextView tvOnlineNum;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvOwnerHint;
    /**
     * Only the subclass's setter stores a value. getAttentionRoomInfo returns it unchanged, null
     * until set.
     */
    @Bindable
    protected AttentionRoomInfo attentionRoomInfo;
    /**
     * Same rule as the room info: null until the abstract setter stores a listener.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Each view argument comes from a slot mapped by the subclass and is stored once. Because the
     * fields are final, the views cannot be swapped after construction.
     */
    protected AttentionRoomBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView avatarView,
            ImageView live,
            RelativeLayout rlLeft,
            TextView tvCancel,
            TextView tvRoomId,
            TextView tvOnlineNum,
            TextView tvTitle,
            TextView tvOwnerHint) {
        // localFieldCount passes straight to the base class, which reserves that many observable
        // slots.
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.live = live;
        this.rlLeft = rlLeft;
        this.tvCancel = tvCancel;
        this.tvRoomId = tvRoomId;
        this.tvOnlineNum = tvOnlineNum;
        this.tvTitle = tvTitle;
        this.tvOwnerHint = tvOwnerHint;
    }

    public abstract void setAttentionRoomInfo(@Nullable AttentionRoomInfo attentionRoomInfo);

    @Nullable
    public AttentionRoomInfo getAttentionRoomInfo() {
        return attentionRoomInfo;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static AttentionRoomBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic return casts the result to this type, so a layout that builds a different
        // binding class fails here with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.item_attention_home, root, attachToRoot);
    }

    @NonNull
    public static AttentionRoomBaseBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
