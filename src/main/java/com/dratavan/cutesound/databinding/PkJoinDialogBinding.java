/*
 * Holds the fourteen views of the pk join dialog and one bindable click listener. The concrete
 * subclass passes the views into the constructor in a fixed order and implements setClick, and
 * getClick returns the stored listener. Screens get an instance from inflate or bind, then read or
 * change the views through the public final fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.AvatarView;

/**
 * Base of the binding for layout dialog_pk_join (built as PkJoinProgressBinding): its views and its variables.
 */
public abstract class PkJoinDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout managerLayout;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvRefresh;
    @NonNull
    public final TextView tvParticipation;
    @NonNull
    public final TextView tvPunishment;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final ImageView ivJoinLeftClose;
    @NonNull
    public final AvatarView ivJoinLeftAvatar;
    @NonNull
    public final TextView tvLeftNick;
    @NonNull
    public final ImageView ivJoinLeftAdd;
    @NonNull
    public final ImageView ivJoinRightClose;
    @NonNull
    public final AvatarView ivJoinRightAvatar;
    @NonNull
    public final ImageView ivJoinRightAdd;
    @NonNull
    public final TextView tvRightNick;
    /**
     * In PkJoinProgressBinding, setClick writes this field, marks the binding dirty and notifies
     * property callbacks. It stays null until a listener is given.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected PkJoinDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout managerLayout,
            TextView tvStart,
            TextView tvRefresh,
            TextView tvParticipation,
            TextView tvPunishment,
            TextView tvDuration,
            ImageView ivJoinLeftClose,
            AvatarView ivJoinLeftAvatar,
            TextView tvLeftNick,
            ImageView ivJoinLeftAdd,
            ImageView ivJoinRightClose,
            AvatarView ivJoinRightAvatar,
            ImageView ivJoinRightAdd,
            TextView tvRightNick) {
        // The views are assigned in the order of the parameter list. The subclass's casts must
        // pass them in that same order, so any change here needs the same change there.
        super(bindingComponent, root, localFieldCount);
        this.managerLayout = managerLayout;
        this.tvStart = tvStart;
        this.tvRefresh = tvRefresh;
        this.tvParticipation = tvParticipation;
        this.tvPunishment = tvPunishment;
        this.tvDuration = tvDuration;
        this.ivJoinLeftClose = ivJoinLeftClose;
        this.ivJoinLeftAvatar = ivJoinLeftAvatar;
        this.tvLeftNick = tvLeftNick;
        this.ivJoinLeftAdd = ivJoinLeftAdd;
        this.ivJoinRightClose = ivJoinRightClose;
        this.ivJoinRightAvatar = ivJoinRightAvatar;
        this.ivJoinRightAdd = ivJoinRightAdd;
        this.tvRightNick = tvRightNick;
    }

    /**
     * This is implemented by the concrete class. A null listener is accepted and simply stored.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static PkJoinDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates dialog_pk_join. The concrete object comes from the data binding mapper, so its
        // class is whatever the mapper registers for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_pk_join, root, attachToRoot);
    }

    @NonNull
    public static PkJoinDialogBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
