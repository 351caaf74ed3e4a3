/*
 * Abstract data-binding base for one row of the family application list. It holds the row's seven
 * views, among them the accept and reject texts and the avatar, plus the applyBean variable. The
 * built binding implements setApplyBean, and getApplyBean returns the last bean set. inflate and
 * bind obtain the binding through DataBindingUtil for item_family_apply_list_item.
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
import com.dratavan.cutesound.family.bean.FamilyApplyListBean;

/**
 * Base of the binding for layout item_family_apply_list_item (built as FamilyApplyItemBinding): its views and its variables.
 */
public abstract class AbstractFamilyApplyItemBinding extends ViewDataBinding {

    /**
     * accept and reject are plain TextViews; no click handling for them is set in this class.
     */
    @NonNull
    public final TextView accept;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView nickText;
    @NonNull
    public final TextView reject;
    @NonNull
    public final TextView textView29;
    @NonNull
    public final TextView erbanNoText;
    @NonNull
    public final TextView timeText;
    /**
     * Null until setApplyBean runs; getApplyBean reads it back.
     */
    @Bindable
    protected FamilyApplyListBean applyBean;

    protected AbstractFamilyApplyItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView accept,
            ImageView avatar,
            TextView nickText,
            TextView reject,
            TextView textView29,
            TextView erbanNoText,
            TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.accept = accept;
        this.avatar = avatar;
        this.nickText = nickText;
        this.reject = reject;
        this.textView29 = textView29;
        this.erbanNoText = erbanNoText;
        this.timeText = timeText;
    }

    public abstract void setApplyBean(@Nullable FamilyApplyListBean applyBean);

    @Nullable
    public FamilyApplyListBean getApplyBean() {
        return applyBean;
    }

    @NonNull
    public static AbstractFamilyApplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic return is cast to this type, so the inflated layout must be this row's
        // layout.
        return DataBindingUtil.inflate(inflater, R.layout.item_family_apply_list_item, root, attachToRoot);
    }

    @NonNull
    public static AbstractFamilyApplyItemBinding bind(@NonNull View view) {
        // Attaches to an already inflated view rather than inflating a new one.
        return DataBindingUtil.bind(view);
    }
}
