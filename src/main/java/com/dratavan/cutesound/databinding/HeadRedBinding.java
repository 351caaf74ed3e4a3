/*
 * Declares fourteen views of layout layout_head_red as final fields that a concrete binding sets
 * once through the protected constructor: an avatar, four images, two linear layouts and seven
 * text views. There are no bindable variables; the only extra state is the lifecycle owner kept by
 * setLifecycleOwner. inflate and bind delegate to DataBindingUtil, which picks the concrete class
 * from the layout.
 */
package com.dratavan.cutesound.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import com.dratavan.cutesound.common.widget.CircleImageView;

/**
 * Base of the binding for layout layout_head_red (built as CircleUserInfoBinding): its views and its variables.
 */
public abstract class HeadRedBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ImageView ivCharmLevel;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final ImageView ivNamePlate;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout llTag;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvGold;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView username;

    protected HeadRedBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CircleImageView avatar,
            ImageView ivCharmLevel,
            ImageView ivLevel,
            ImageView ivNamePlate,
            ImageView ivSex,
            LinearLayout rootLayout,
            LinearLayout llTag,
            TextView tv1,
            TextView tv2,
            TextView tvCount,
            TextView tvGold,
            TextView tvText,
            TextView tvTip,
            TextView username) {
        // localFieldCount goes to ViewDataBinding untouched. The fourteen views are then stored in
        // parameter order, which the subclass must match. The parameters are positional and
        // several share a type, so a wrong order still compiles but fills the wrong fields.
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.ivCharmLevel = ivCharmLevel;
        this.ivLevel = ivLevel;
        this.ivNamePlate = ivNamePlate;
        this.ivSex = ivSex;
        this.rootLayout = rootLayout;
        this.llTag = llTag;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvCount = tvCount;
        this.tvGold = tvGold;
        this.tvText = tvText;
        this.tvTip = tvTip;
        this.username = username;
    }

    /** The owner whose lifecycle LiveData variables would follow; the includes are handed the same one. */
    @Nullable
    protected LifecycleOwner mLifecycleOwner;

    /**
     * Only records the owner in mLifecycleOwner; passing null clears it.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    @NonNull
    public static HeadRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic result of DataBindingUtil.inflate is cast to HeadRedBinding at this return.
        // A layout mapped to another binding type would therefore fail here with a
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.layout_head_red, root, attachToRoot);
    }

    @NonNull
    public static HeadRedBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
