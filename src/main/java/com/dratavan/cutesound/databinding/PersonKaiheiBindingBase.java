/*
 * Holds the eight views of one person row and one bindable PersonKaiheiModel. A concrete subclass
 * passes the views in through the constructor and implements setPersonKaihei. Callers get an
 * instance from inflate or bind, both of which let DataBindingUtil create the concrete class
 * registered for the layout. They then set the model and can read it back through getPersonKaihei.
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
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.xchat_android_core.home.PersonKaiheiModel;

/**
 * Base of the binding for layout item_person_kaihei_rv (built as PersonKaiheiBinding): its views and its variables.
 */
public abstract class PersonKaiheiBindingBase extends ViewDataBinding {

    @NonNull
    public final AvatarView avatar;
    @NonNull
    public final ImageView ivLiving;
    @NonNull
    public final TextView roomIdText;
    @NonNull
    public final TextView onlineCountText;
    @NonNull
    public final TextView tvRoomId;
    @NonNull
    public final TextView erbanNoText;
    @NonNull
    public final TextView tvRoomMaster;
    @NonNull
    public final TextView nickText;
    /**
     * getPersonKaihei returns this field as it is, and it stays null until the subclass's
     * setPersonKaihei writes a model into it.
     */
    @Bindable
    protected PersonKaiheiModel personKaihei;

    protected PersonKaiheiBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AvatarView avatar,
            ImageView ivLiving,
            TextView roomIdText,
            TextView onlineCountText,
            TextView tvRoomId,
            TextView erbanNoText,
            TextView tvRoomMaster,
            TextView nickText) {
        // Java requires the superclass constructor to run first. localFieldCount is the number of
        // observable fields the concrete subclass tracks, and the views are assigned only after
        // that call.
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.ivLiving = ivLiving;
        this.roomIdText = roomIdText;
        this.onlineCountText = onlineCountText;
        this.tvRoomId = tvRoomId;
        this.erbanNoText = erbanNoText;
        this.tvRoomMaster = tvRoomMaster;
        this.nickText = nickText;
    }

    public abstract void setPersonKaihei(@Nullable PersonKaiheiModel personKaihei);

    @Nullable
    public PersonKaiheiModel getPersonKaihei() {
        return personKaihei;
    }

    @NonNull
    public static PersonKaiheiBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic result of DataBindingUtil.inflate is cast to this base type on return. If
        // the layout maps to a binding of another class, the cast throws ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.item_person_kaihei_rv, root, attachToRoot);
    }

    @NonNull
    public static PersonKaiheiBindingBase bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
