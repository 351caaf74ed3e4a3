/*
 * Declares the five views of a chat-settings layout and two @Bindable variables: a
 * ChatSettingActivity used as the click handler and a Gson LinkedTreeMap of user information.
 * Subclasses supply the views through the constructor and implement the abstract setters, while
 * the getters here read the protected fields back. inflate and bind reach the concrete binding
 * through DataBindingUtil.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.google.gson.internal.LinkedTreeMap;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.im.avtivity.ChatSettingActivity;

/**
 * Base of the binding for layout layout_chat_setting (built as LayoutChatSettingBinding): its views and its variables.
 */
public abstract class ChatSettingBinding extends ViewDataBinding {

    /**
     * Views are final and set once, by the constructor.
     */
    @NonNull
    public final SwitchCompat switchBlackList;
    @NonNull
    public final TextView tvNick;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final SwitchCompat switchCare;
    @NonNull
    public final LinearLayout labelContainer;
    /**
     * Protected so that a subclass's setClick can store the value this getter returns.
     */
    @Bindable
    protected ChatSettingActivity mClick;
    /**
     * A raw LinkedTreeMap, so no key or value types are enforced here.
     */
    @Bindable
    protected LinkedTreeMap mUserInfo;

    /**
     * Subclasses must keep this parameter order. switchBlackList and switchCare are both
     * SwitchCompat, so swapping them still compiles.
     */
    protected ChatSettingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            SwitchCompat switchBlackList,
            TextView tvNick,
            TitleBar titleBar,
            SwitchCompat switchCare,
            LinearLayout labelContainer) {
        // Passes localFieldCount to the superclass for observable-field tracking.
        super(bindingComponent, root, localFieldCount);
        this.switchBlackList = switchBlackList;
        this.tvNick = tvNick;
        this.titleBar = titleBar;
        this.switchCare = switchCare;
        this.labelContainer = labelContainer;
    }

    /**
     * Implemented by a subclass, which decides whether a rebind follows.
     */
    public abstract void setClick(@Nullable ChatSettingActivity click);

    @Nullable
    public ChatSettingActivity getClick() {
        // Null until a subclass setter stores a value.
        return mClick;
    }

    /**
     * Abstract, like setClick, so storing the map is left to the subclass.
     */
    public abstract void setUserInfo(@Nullable LinkedTreeMap userInfo);

    @Nullable
    public LinkedTreeMap getUserInfo() {
        // Returns whatever setUserInfo last stored, or null if it was never called.
        return mUserInfo;
    }

    @NonNull
    public static ChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding DataBindingUtil creates for R.layout.layout_chat_setting, typed as
        // this class.
        return DataBindingUtil.inflate(inflater, R.layout.layout_chat_setting, root, attachToRoot);
    }

    @NonNull
    public static ChatSettingBinding bind(@NonNull View view) {
        // Looks up or creates the binding for an already inflated view.
        return DataBindingUtil.bind(view);
    }
}
