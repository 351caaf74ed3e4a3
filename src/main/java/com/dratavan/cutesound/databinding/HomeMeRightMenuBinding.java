/*
 * Declares the menu's gender icon and two entry views as final fields. It also declares two
 * bindable variables, a click listener and a UserDetail, whose setters the concrete binding
 * implements. The getters return the protected fields those setters write, so a value set directly
 * or through setVariable is what they hand back. inflate and bind delegate to DataBindingUtil with
 * layout dialog_home_me_right_menu.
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

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.user.bean.UserDetail;

/**
 * Base of the binding for layout dialog_home_me_right_menu (built as HomeMeRightMenuBindingImpl): its views and its variables.
 */
public abstract class HomeMeRightMenuBinding extends ViewDataBinding {

    @NonNull
    public final ImageView genderIcon;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View hiddenEntry;
    @NonNull
    public final View channelEntry;
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * Kept for callers to read back; the concrete executeBindings uses only mClick, so the value
     * set here reaches no view.
     */
    @Bindable
    protected UserDetail mUserDetail;

    protected HomeMeRightMenuBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView genderIcon,
            View hiddenEntry,
            View channelEntry) {
        super(bindingComponent, root, localFieldCount);
        this.genderIcon = genderIcon;
        this.hiddenEntry = hiddenEntry;
        this.channelEntry = channelEntry;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setUserDetail(@Nullable UserDetail userDetail);

    @Nullable
    public UserDetail getUserDetail() {
        return mUserDetail;
    }

    @NonNull
    public static HomeMeRightMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_home_me_right_menu, root, attachToRoot);
    }

    @NonNull
    public static HomeMeRightMenuBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
