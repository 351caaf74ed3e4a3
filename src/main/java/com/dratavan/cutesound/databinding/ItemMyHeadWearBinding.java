/*
 * Declares the views and the bindable HeadWearInfo of layout item_my_head_wear, and leaves the
 * writing of views to a subclass that implements setHeadWearInfo. The constructor stores eight
 * views handed over by position and looks up tvRemainTime itself from the root by id. inflate and
 * bind go through DataBindingUtil with the layout id, so the concrete binding returned is picked
 * there. getHeadWearInfo reads the field the subclass sets.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;

/**
 * Base of the binding for layout item_my_head_wear (built as ItemMyHeadWearBindingImpl): its views and its variables.
 */
public abstract class ItemMyHeadWearBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivHeadwear;
    @NonNull
    public final ImageView ivSend;
    @NonNull
    public final LinearLayout llCounters;
    @NonNull
    public final LinearLayout llNoUser;
    @NonNull
    public final RelativeLayout layoutRoot;
    @NonNull
    public final TextView tvHeadwearName;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final View view;
    public final TextView tvRemainTime;
    @Bindable
    protected HeadWearInfo headWearInfo;

    /**
     * Views bind by position. ivHeadwear and ivSend share a type, and so do tvHeadwearName and
     * tvAction, so a subclass that swaps either pair compiles but wires the wrong view.
     */
    protected ItemMyHeadWearBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivHeadwear,
            ImageView ivSend,
            LinearLayout llCounters,
            LinearLayout llNoUser,
            RelativeLayout layoutRoot,
            TextView tvHeadwearName,
            TextView tvAction,
            View view) {
        super(bindingComponent, root, localFieldCount);
        this.ivHeadwear = ivHeadwear;
        this.ivSend = ivSend;
        this.llCounters = llCounters;
        this.llNoUser = llNoUser;
        this.layoutRoot = layoutRoot;
        this.tvHeadwearName = tvHeadwearName;
        this.tvAction = tvAction;
        this.view = view;
        // views the screens reach that the Impl does not hand over
        this.tvRemainTime = root.findViewById(R.id.tv_remain_time);
    }

    /**
     * In ItemMyHeadWearBindingImpl this stores the value, raises dirty flag 0x1, notifies id 113
     * and requests a rebind.
     */
    public abstract void setHeadWearInfo(@Nullable HeadWearInfo headWearInfo);

    @Nullable
    public HeadWearInfo getHeadWearInfo() {
        return headWearInfo;
    }

    @NonNull
    public static ItemMyHeadWearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_my_head_wear, root, attachToRoot);
    }

    @NonNull
    public static ItemMyHeadWearBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
